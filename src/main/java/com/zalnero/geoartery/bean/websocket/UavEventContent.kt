/*
 * Position payload whose coordinates are nullable, unlike UserEventContent; UserLoginName is also
 * passed to EventContent.
 */
package com.zalnero.geoartery.bean.websocket

data class UavEventContent(
    val UserLoginName: String,
    val UavMacId: String,
    val Lon_uav: Double?,
    val Lat_uav: Double?
): EventContent(
    UserLoginName
)
