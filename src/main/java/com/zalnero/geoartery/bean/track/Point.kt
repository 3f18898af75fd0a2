/*
 * Coordinate pair stored as strings, so no numeric parsing happens here.
 */
package com.zalnero.geoartery.bean.track

data class Point(
    val posX: String,
    val posY: String
)
