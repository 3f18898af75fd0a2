/*
 * Immutable record of an area value with color, tag, scale and index, defaulting its unit to
 * square meters.
 */
package com.zalnero.business.bean

data class DataMapSpotArea(
    val area: Double,
    val color: String,
    val tag: String,
    val scale: Float,
    val index: Int,
    val areaUnit: String = "㎡"
)
