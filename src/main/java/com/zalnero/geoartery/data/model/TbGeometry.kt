/*
 * Wraps a single geometry string, held by TzzTbTable in its tzzrcTb field.
 */
package com.zalnero.geoartery.data.model

data class TbGeometry(
    val geometry: String
)
