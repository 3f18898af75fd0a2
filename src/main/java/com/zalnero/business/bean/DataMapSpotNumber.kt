/*
 * Immutable record pairing a fill color and tag with an integer tag code and index.
 */
package com.zalnero.business.bean

data class DataMapSpotNumber(
    val fillColor: String,
    val tag: String,
    val tagCode: Int,
    val index: Int
)
