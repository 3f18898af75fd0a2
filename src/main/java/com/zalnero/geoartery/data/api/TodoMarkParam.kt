package com.zalnero.geoartery.data.api

/**
 * 待办标记已读 入参
 */
data class TodoMarkParam(
    val projId: String,
    val ywids: List<String>
)
