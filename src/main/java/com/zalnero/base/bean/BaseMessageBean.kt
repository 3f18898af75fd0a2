package com.zalnero.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field but id may be null, and only type can be reassigned. The JSON keys keep their PascalCase names.
 */
data class BaseMessageBean(
    val id: Long,
    val userId: String?,
    @SerializedName("Type") var type: String?,
    @SerializedName("TaskBusinessClassification") val taskBusinessClassification: String?,
    @SerializedName("TaskDataSource") val taskDataSource: String?,
    @SerializedName("TaskDataType") val taskDataType: String?,
    @SerializedName("TaskNumber") val taskNumber: String?,
    @SerializedName("TaskName") val taskName: String?,
    @SerializedName("TaskAssignedTime") val taskAssignedTime: String?,
    @SerializedName("TaskRemark") val taskRemark: String?,
    @SerializedName("CameraId") val cameraId: String?,
    @SerializedName("CameraName") val cameraName: String?,
    @SerializedName("PushTime") val pushTime: String?
)
