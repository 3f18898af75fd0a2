/*
 * Response envelope that puts status, timing and version strings around one region tree result.
 */
package com.zalnero.geoartery.bean.xzq

import com.google.gson.annotations.SerializedName

/**
 * Gson fills result from either the "result" or the "Result" key.
 */
data class RegionAndChildInfoBean(
    val code: String,
    val costTime: String,
    val message: String,
    val method: String,
    @SerializedName(value = "result", alternate = ["Result"])
    val result: RegionAndChildInfoResult,
    val stateCode: String,
    val tag: String,
    val version: String
)
