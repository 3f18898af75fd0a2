package com.zalnero.geoartery.bean

/**
 * No defaults, so all four counts must be supplied when it is built.
 */
data class TodoCountBean(

    //经办待办事项个数
    val jbCount: Int,
    //已办待办事项个数
    val ybCount: Int,
    //挂帐待办事项个数
    val gzCount: Int,
    //打包待办事项个数
    val dbCount: Int
)
