/*
 * Gson maps the capitalized JSON keys WebSocketAddressWeb and WebSocketAddressApp onto these
 * camel-case properties through SerializedName.
 */
package com.zalnero.geoartery.bean.websocket

import com.google.gson.annotations.SerializedName

data class WebSocketBean(
    @SerializedName("WebSocketAddressWeb") val webSocketAddressWeb: String,
    @SerializedName("WebSocketAddressApp") val webSocketAddressApp: String
)
