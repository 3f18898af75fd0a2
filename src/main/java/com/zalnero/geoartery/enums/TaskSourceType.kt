package com.zalnero.geoartery.enums

/**
 * 任务来源类型
 */
enum class TaskSourceType(var code: Int, var value: String) {

    /**
     * 外业调查
     */
    TYPE_INVESTIGATE(0, "外业调查"),

    /**
     * 外业督导
     */
    TYPE_INSPECT(1, "外业督导"),

}
