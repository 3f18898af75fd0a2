package com.zalnero.geoartery.bean.monitor

import com.google.gson.annotations.SerializedName

/**
 * msg is typed Any?, so it may be null or of any type; check before casting.
 */
data class MonitorResult(
    @SerializedName("CameraCode") val cameraCode: String,
    @SerializedName("CameraIP") val cameraIP: String,
    @SerializedName("CameraId") val cameraId: String,
    @SerializedName("CameraLat") val cameraLat: Double,
    @SerializedName("CameraLon") val cameraLon: Double,
    @SerializedName("CameraName") val cameraName: String,
    @SerializedName("CameraType") val cameraType: Int,
    @SerializedName("CameraX") val cameraX: Double,
    @SerializedName("CameraXzqdm") val cameraXzqdm: String,
    @SerializedName("CameraXzqmc") val cameraXzqmc: String,
    @SerializedName("CameraY") val cameraY: Double,
    @SerializedName("IsOnline") val isOnline: Boolean,
    @SerializedName("LastOnlineDateTime") val lastOnlineDateTime: String,
    @SerializedName("Msg") val msg: Any?,
    @SerializedName("StatusLastUpdateTime") val statusLastUpdateTime: String
)
