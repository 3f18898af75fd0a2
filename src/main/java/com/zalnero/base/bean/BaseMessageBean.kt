package com.zalnero.base.bean

/**
 * Every field but id may be null, and only Type can be reassigned.
 */
data class BaseMessageBean(
    val id: Long,
    val userId: String?,
    var Type: String?,
    val TaskBusinessClassification: String?,
    val TaskDataSource: String?,
    val TaskDataType: String?,
    val TaskNumber: String?,
    val TaskName: String?,
    val TaskAssignedTime: String?,
    val TaskRemark: String?,
    val CameraId: String?,
    val CameraName: String?,
    val PushTime: String?
)
