package com.zalnero.business.bean

/**
 * msg is typed Any?, so callers must check its runtime type before use.
 */
data class BaseMonitorBean(
    val cameraCode: String,
    val cameraIP: String,
    val cameraId: String,
    val cameraLat: Double,
    val cameraLon: Double,
    val cameraName: String,
    val cameraType: Int,
    val cameraX: Double,
    val cameraXzqdm: String,
    val cameraXzqmc: String,
    val cameraY: Double,
    val isOnline: Boolean,
    val lastOnlineDateTime: String?,
    val msg: Any?,
    val statusLastUpdateTime: String?
)
