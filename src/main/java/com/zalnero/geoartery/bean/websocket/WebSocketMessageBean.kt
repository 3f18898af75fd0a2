/*
 * Holds an event's name and type together with a Msg text and a Success flag.
 */
package com.zalnero.geoartery.bean.websocket

data class WebSocketMessageBean(
    val EventName: String,
    val EventType: String,
    val Msg: String,
    val Success: Boolean
)
