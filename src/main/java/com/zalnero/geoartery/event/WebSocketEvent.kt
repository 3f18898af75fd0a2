package com.zalnero.geoartery.event

/**
 * WebSocket推送事件
 */
sealed class WebSocketEvent {

    /**
     * 收到的一条非空文本消息
     */
    class Message(val message: String) : WebSocketEvent()
}
