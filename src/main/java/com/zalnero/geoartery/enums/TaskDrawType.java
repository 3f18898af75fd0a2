/*
 * Lists the drawing states a task can be in, from no operation (0) through create, redraw and
 * toolbox create (3). Each state is read as an int through getType.
 */
package com.zalnero.geoartery.enums;

/**
 * 任务绘制的状态类型
 */
public enum TaskDrawType {
    TYPE_NONE("无操作状态", 0),//无操作状态
    TYPE_TASK_CREATE("新建任务", 1),//新建任务
    TYPE_TASK_REPAINTING("重绘任务", 2),//重绘任务
    TYPE_TASK_CREATE_TOOL("工具箱新建任务", 3);//工具箱新建任务

    String value;
    int type;

    TaskDrawType(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
