/*
 * Holds an optional PyramidModel section alongside a non-null enableYcx boolean switch.
 */
package com.zalnero.geoartery.bean.configinforedis

data class MapConfig(
    val PyramidModel: PyramidModel?,
    val enableYcx: Boolean
)
