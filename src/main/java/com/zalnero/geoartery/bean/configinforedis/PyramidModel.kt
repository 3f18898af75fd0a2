/*
 * Holds an EPSG code with minimum and maximum X and Y values.
 */
package com.zalnero.geoartery.bean.configinforedis

data class PyramidModel(
    val EPSG: String,
    val MAXX: Double,
    val MAXY: Double,
    val MINX: Double,
    val MINY: Double
)
