/*
 * Carries a camera id, an integer channel, a control type string and a stop flag.
 */
package com.zalnero.geoartery.bean.monitor

data class MonitorEventContent(
    val CameraId: String,
    val Channel: Int,
    val ControlType: String,
    val IsStop: Boolean
)
