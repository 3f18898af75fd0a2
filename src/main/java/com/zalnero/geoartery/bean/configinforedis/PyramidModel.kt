package com.zalnero.geoartery.bean.configinforedis

import com.google.gson.annotations.SerializedName

/**
 * Holds an extent's corners in the coordinate system named by epsg.
 */
data class PyramidModel(
    @SerializedName("EPSG") val epsg: String,
    @SerializedName("MAXX") val maxx: Double,
    @SerializedName("MAXY") val maxy: Double,
    @SerializedName("MINX") val minx: Double,
    @SerializedName("MINY") val miny: Double
)
