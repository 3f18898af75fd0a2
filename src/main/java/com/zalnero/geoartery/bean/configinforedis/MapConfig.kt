package com.zalnero.geoartery.bean.configinforedis

import com.google.gson.annotations.SerializedName

/**
 * enableYcx is always set; pyramidModel may be null and must be checked.
 */
data class MapConfig(
    @SerializedName("PyramidModel") val pyramidModel: PyramidModel?,
    val enableYcx: Boolean
)
