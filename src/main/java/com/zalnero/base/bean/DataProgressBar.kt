package com.zalnero.base.bean

/**
 * Being a data class, equality compares tag, number, color and index together.
 */
data class DataProgressBar(
    //名称
    val tag: String,
    //数量
    val number: Float,
    //自定义颜色
    val color: String,
    //在集合中的位置
    val index: Int
)
