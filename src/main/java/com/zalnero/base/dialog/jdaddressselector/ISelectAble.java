/*
 * Describes one choosable address entry by display name, id and an extra string argument.
 */
package com.zalnero.base.dialog.jdaddressselector;

/**
 * 地址选择项
 */
public interface ISelectAble {
    /**
     * 显示的名称
     */
    String getName();

    String getId();

    /**
     * 附加数据
     */
    String getArg();
}
