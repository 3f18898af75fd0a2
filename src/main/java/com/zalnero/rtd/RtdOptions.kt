package com.zalnero.rtd

/**
 * Fields are read on every fix and heartbeat, so changes through options() apply to later fixes.
 */
data class RtdOptions(
    var delayMillis: Long = 1000,  // 位置获取延迟
    var minMeters: Int = 3,   // 多少米以内忽略
    var enableCors: Boolean = true, // 是否启用CORS
    var enableEp: Boolean = true,   // 是否启用EP
    var isDataSave: Boolean = false,   // 是否启用数据拦截
    var reconnect: Boolean = true,  // 是否重连服务
)
