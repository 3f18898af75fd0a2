package com.zalnero.geoartery.bean.monitor

/**
 * Msg is typed Any?, so it may be null or of any type; check before casting.
 */
data class MonitorResult(
    val CameraCode: String,
    val CameraIP: String,
    val CameraId: String,
    val CameraLat: Double,
    val CameraLon: Double,
    val CameraName: String,
    val CameraType: Int,
    val CameraX: Double,
    val CameraXzqdm: String,
    val CameraXzqmc: String,
    val CameraY: Double,
    val IsOnline: Boolean,
    val LastOnlineDateTime: String,
    val Msg: Any?,
    val StatusLastUpdateTime: String
)
