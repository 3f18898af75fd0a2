package com.zalnero.map.bean

/**
 * Monitor_marker_model
 *
 * @property MonitorX:经度
 * @property MonitorY:纬度
 * @property MonitorCode:监控编码
 * @property MonitorId:监控ID
 * @property MonitorType:监控类型
 * @property MonitorIsOnline:是否在线 true:在线   false:离线
 */
data class MonitorMarkerModel(
    val MonitorCode: String,
    val MonitorId: String,
    val MonitorX: Double,
    val MonitorY: Double,
    val MonitorType: Int,
    val MonitorIsOnline: Boolean,
)
