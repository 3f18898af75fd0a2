package com.zalnero.business.bean

/**
 * Mutable size, scale and isSelect take part in equals and hashCode.
 */
data class ClearRAMBean(
    val path: String?,//路径
    val name: String,//名称
    val explain: String,//说明
    val color: Int,//颜色
    var size: Long,//大小
    var scale: Float?,//占总存储容量比例
    var isSelect: Boolean//是否选中
)
