/*
 * Keeps one shared WebSocket connection through RxWebSocket and turns its status stream into
 * callbacks. initWebSocket stores the address and callback, closes any earlier instance's sockets,
 * builds a new RxWebSocket and subscribes to its stream on the main thread. Each emitted status
 * updates isConnect and may fire connect, disconnect or message callbacks. sendMessage uses the
 * stored instance and address, so it does nothing before initWebSocket; destroy clears all of this
 * state.
 */
package com.zalnero.base.manager

import android.content.Context
import com.zalnero.base.http.RxSchedulers

import com.zalnero.base.util.GLogUtils
import com.zalnero.base.websocket.RxWebSocket
import com.zalnero.base.websocket.RxWebSocketBuilder
import okhttp3.OkHttpClient
import okio.ByteString
import java.util.concurrent.TimeUnit

object WebSocketManager {

    interface WebSocketCallback {
        fun onFailureListener(failureMsg: String)

        fun onConnectOrReConnectSucceedListener()

        fun onReceivedMessageListener(msg: String?, byteMsg: ByteString?)

        fun onDisconnectListener()
    }

    /**
     * Replaced on every init and nulled by destroy; the safe calls then skip any callback.
     */
    internal var webSocketCallBack: WebSocketCallback? = null

    private var rxWebSocket: RxWebSocket? = null

    private var webSocketAddress = ""

    /** 是否连接，避免重连状态反复回调  */
    internal var isConnect = false

    /**
     * Passes a null client, so the default builder with 3-second timeouts and a 10-second ping is
     * used.
     */
    fun initWebSocket(
        context: Context,
        webSocketAddress: String,
        reconnectInterval: Long? = 5,
        webSocketCallBack: WebSocketCallback
    ) {
        initWebSocket(context, webSocketAddress, reconnectInterval, null, webSocketCallBack)
    }


    fun initWebSocket(
        context: Context,
        webSocketAddress: String,
        reconnectInterval: Long? = 5,
        okHttpClient: OkHttpClient.Builder?,
        webSocketCallBack: WebSocketCallback
    ) {
        this.webSocketAddress = webSocketAddress
        this.webSocketCallBack = webSocketCallBack

        var builder: OkHttpClient.Builder
        if (okHttpClient != null) {
            builder = okHttpClient
        } else {
            builder = OkHttpClient.Builder()
                // 设置读取超时时间
                .readTimeout(3, TimeUnit.SECONDS)
                // 设置写的超时时间
                .writeTimeout(3, TimeUnit.SECONDS)
                // 设置连接超时时间
                .connectTimeout(3, TimeUnit.SECONDS)
                // 设置ping间隔
                .pingInterval(10, TimeUnit.SECONDS)
        }

        // Closes the previous instance's sockets before its reference is overwritten and lost.
        close()
        rxWebSocket = RxWebSocketBuilder()
            .reconnectInterval((reconnectInterval ?: 5), TimeUnit.SECONDS)
            .client(builder.build())
            .build()
        val compose = rxWebSocket!!.get(webSocketAddress)
            /** 设置RxSchedulers类转换类  */
            .compose(RxSchedulers.observableIO2Main(context))

        compose.subscribe { socketInfo ->

            run {
                // Either flag counts as connected. Because isConnect records the last state,
                // callbacks fire only on changes: two connected statuses in a row give one connect
                // callback.
                val status = socketInfo.isConnect || socketInfo.isReconnect
                /** 如果不是连接状态<br></br> 且<br></br> Library正在连接或者重连中，则变为连接状态  */
                if (!isConnect && status) {
                    isConnect = true
                    WebSocketManager.webSocketCallBack?.onConnectOrReConnectSucceedListener()
                } else if (isConnect && !status) {
                    isConnect = false
                    WebSocketManager.webSocketCallBack?.onDisconnectListener()
                }
                // Messages pass only while connected and when the text is non-empty or bytes
                // exist; an empty string with no bytes is dropped.
                if (status && (!socketInfo.stringMsg.isNullOrEmpty() ||
                    socketInfo.byteStringMsg != null)) {
                    WebSocketManager.webSocketCallBack?.onReceivedMessageListener(
                        socketInfo.stringMsg,
                        socketInfo.byteStringMsg
                    )
                }

                GLogUtils.tag(
                    "ZALNERO_WEBSOCKET", 3, "连接状态:${status}",
                    "是否连接成功:${socketInfo.isConnect}",
                    "是否重连成功:${socketInfo.isReconnect}",
                    "是否准备重连：${socketInfo.isPrepareReconnect}",
                    "消息:${socketInfo.stringMsg}"
                )
            }
        }
    }


    fun sendMessage(msg: String) {
        rxWebSocket?.run {
            val compose = send(webSocketAddress, msg)
                /** 设置RxSchedulers类转换类  */
                .compose(RxSchedulers.observableIO2Main())
            // A false result reaches the callback as a failure, but a stream error is only logged.
            compose.subscribe({ isSuccess ->
                GLogUtils.tag("ZALNERO_WEBSOCKET", 3, "消息发送结果：", isSuccess)
                if (!isSuccess) {
                    webSocketCallBack?.onFailureListener("消息发送失败")
                }
            }) {
                GLogUtils.tag("ZALNERO_WEBSOCKET", 3, it.toString())
            }
        }
    }


    /**
     * Keeps the instance, address and callback, so later sends still target it; destroy resets
     * them.
     */
    fun close() {
        rxWebSocket?.closeAllNow()
    }

    fun destroy() {
        close()
        rxWebSocket = null
        webSocketCallBack = null
        // Reset so the first connected status after the next init fires the connect callback.
        isConnect = false
        this.webSocketAddress = ""
    }
}
