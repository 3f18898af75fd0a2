/*
 * Holds a region's code and name, plus an optional orgId that defaults to null.
 */
package com.zalnero.geoartery.bean

data class RegionBean(
    val regionCode: String,
    val regionName: String,
    val orgId: String? = null
)
