package com.zalnero.geoartery.bean.websocket

import com.google.gson.annotations.SerializedName

/**
 * success is separate from msg, so a message can arrive with either outcome.
 */
data class WebSocketMessageBean(
    @SerializedName("EventName") val eventName: String,
    @SerializedName("EventType") val eventType: String,
    @SerializedName("Msg") val msg: String,
    @SerializedName("Success") val success: Boolean
)
