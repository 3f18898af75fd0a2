/*
 * Wraps OkHttp web sockets as Observables keyed by URL and reconnects after a fixed delay. get
 * registers a Connection for the URL, replacing any earlier one, then opens the socket and emits
 * open, message and reconnect events as WebSocketInfo. When a socket closes or fails, the listener
 * clears it, emits a prepare-reconnect event and schedules connect on the io scheduler. send uses
 * whatever socket the URL currently has. closeAllNow closes and completes every registered
 * connection.
 */
package com.zalnero.base.websocket

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * 基于OkHttp WebSocket的Rx封装：每个地址一个连接，断开后按间隔自动重连
 */
class RxWebSocket internal constructor(
    private val client: OkHttpClient,
    private val reconnectInterval: Long,
    private val reconnectUnit: TimeUnit
) {
    /**
     * Holds the state of one subscription. The fields are volatile because OkHttp callback
     * threads, the io scheduler and the disposing thread all touch them.
     */
    private class Connection(val url: String, val emitter: ObservableEmitter<WebSocketInfo>) {
        @Volatile
        var socket: WebSocket? = null

        @Volatile
        var closed = false
    }

    private val connections = ConcurrentHashMap<String, Connection>()

    /**
     * 连接地址并接收状态与消息，取消订阅时关闭连接
     */
    fun get(url: String): Observable<WebSocketInfo> = Observable.create { emitter ->
        val connection = Connection(url, emitter)
        // A second subscription to the same URL closes the first connection without completing its
        // emitter, so that emitter simply stops getting events.
        connections[url]?.let { close(it) }
        connections[url] = connection
        // Disposing the subscription closes only this connection.
        emitter.setCancellable { close(connection) }
        connect(connection, false)
    }

    /**
     * 发送文本消息，未连接时结果为false
     */
    fun send(url: String, msg: String): Observable<Boolean> =
        Observable.fromCallable { connections[url]?.socket?.send(msg) ?: false }

    /**
     * 立即关闭所有连接，不再重连
     */
    fun closeAllNow() {
        // close removes entries while this loop runs, which ConcurrentHashMap's iterator allows.
        for (connection in connections.values) {
            close(connection)
            connection.emitter.onComplete()
        }
    }

    private fun close(connection: Connection) {
        connection.closed = true
        // The two-argument remove deletes the entry only if it still maps to this connection, so
        // closing a replaced connection leaves its successor registered.
        connections.remove(connection.url, connection)
        connection.socket?.cancel()
        connection.socket = null
    }

    private fun connect(connection: Connection, reconnect: Boolean) {
        // A reconnect scheduled before close does nothing once it runs.
        if (connection.closed) return
        val request = Request.Builder().url(connection.url).build()
        connection.socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The first open reports isConnect, and an open after a retry reports isReconnect.
                emit(connection, WebSocketInfo(isConnect = !reconnect, isReconnect = reconnect))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                emit(connection, WebSocketInfo(isConnect = true, stringMsg = text))
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                emit(connection, WebSocketInfo(isConnect = true, byteStringMsg = bytes))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the peer's close completes the handshake, which leads to onClosed and
                // then a retry.
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                retry(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                retry(webSocket)
            }

            private fun retry(webSocket: WebSocket) {
                // Callbacks from a socket that was replaced or already cleared are ignored. So if
                // onClosed and onFailure both fire for one socket, only the first schedules a
                // reconnect. A closed connection never retries.
                if (connection.closed || connection.socket !== webSocket) return
                connection.socket = null
                emit(connection, WebSocketInfo(isPrepareReconnect = true))
                // The delay is reconnectInterval in reconnectUnit, which defaults to 5 seconds in
                // RxWebSocketBuilder.
                Schedulers.io().scheduleDirect({ connect(connection, true) }, reconnectInterval, reconnectUnit)
            }
        })
    }

    private fun emit(connection: Connection, info: WebSocketInfo) {
        // Events after close or disposal are dropped instead of reaching a finished emitter.
        if (!connection.closed && !connection.emitter.isDisposed) {
            connection.emitter.onNext(info)
        }
    }
}
