package com.zalnero.map.bean

/**
 * 功    能：空间参照
 */
data class SpatialReference(
    val wkid: Int,
)
