package com.zalnero.geoartery.bean.task

/**
 * All fields are var; equality and hashCode change when they change.
 */
data class LoadTaskPageBean(
    var layerName: String,
    var tableName: String,
    var tabMode: Int,
    var taskTag: String,
    var isClickTaskOperate: Boolean
)
