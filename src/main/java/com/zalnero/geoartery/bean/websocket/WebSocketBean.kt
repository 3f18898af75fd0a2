package com.zalnero.geoartery.bean.websocket

/**
 * Holds separate web and app addresses; each client picks its own.
 */
data class WebSocketBean(
    val WebSocketAddressWeb: String,
    val WebSocketAddressApp: String
)
