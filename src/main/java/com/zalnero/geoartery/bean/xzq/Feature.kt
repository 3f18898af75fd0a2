/*
 * Wraps one Geometry as the feature's only field.
 */
package com.zalnero.geoartery.bean.xzq

data class Feature(
    val geometry: Geometry
)
