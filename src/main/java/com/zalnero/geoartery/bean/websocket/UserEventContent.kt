/*
 * Position payload with non-null coordinates; UserLoginName is also passed up to EventContent.
 */
package com.zalnero.geoartery.bean.websocket

data class UserEventContent(
    val UserLoginName: String,
    val PadMacId: String,
    val Lon: Double,
    val Lat: Double
): EventContent(
    UserLoginName
)
