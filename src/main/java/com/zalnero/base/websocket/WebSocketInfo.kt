package com.zalnero.base.websocket

import okio.ByteString

/**
 * WebSocket状态与消息
 *
 * @property isConnect          首次连接成功（及其后收到的消息）
 * @property isReconnect        重连成功
 * @property isPrepareReconnect 连接断开，准备重连
 */
class WebSocketInfo(
    val isConnect: Boolean = false,
    val isReconnect: Boolean = false,
    val isPrepareReconnect: Boolean = false,
    val stringMsg: String? = null,
    val byteStringMsg: ByteString? = null
)
