/*
 * Per-layer task-center row holding a table name, an optional icon id and three mutable counts
 * stored as strings.
 */
package com.zalnero.geoartery.bean.task

data class TaskCenterBean(
    val layerName: String,
    val tableName: String,
    val iconImg: Int?,
    //未核对的个数
    var noReceivedNumber: String,
    //已签收的个数
    var receivedNumber: String,
    //已归档的个数
    var reportedNumber: String
)
