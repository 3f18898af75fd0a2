/*
 * Collects the OkHttp client and reconnect delay for RxWebSocket. Values left unset become a new
 * OkHttpClient and 5 seconds.
 */
package com.zalnero.base.websocket

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * RxWebSocket构建
 */
class RxWebSocketBuilder {
    private var client: OkHttpClient? = null
    private var reconnectInterval = 5L
    private var reconnectUnit = TimeUnit.SECONDS

    /**
     * 断开后重连的间隔
     */
    fun reconnectInterval(interval: Long, unit: TimeUnit) = apply {
        reconnectInterval = interval
        reconnectUnit = unit
    }

    fun client(client: OkHttpClient) = apply { this.client = client }

    /**
     * Each build gives a separate instance with its own connection map.
     */
    fun build() = RxWebSocket(client ?: OkHttpClient(), reconnectInterval, reconnectUnit)
}
