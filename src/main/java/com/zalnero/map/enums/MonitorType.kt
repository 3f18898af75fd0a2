package com.zalnero.map.enums

/**
 * 监控类型（cameraType）
 */
enum class MonitorType(val type: Int) {
    MONITOR_QIANG(0),  //枪机
    MONITOR_QIU(1)  //球机
}
