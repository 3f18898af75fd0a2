/*
 * Gson maps the capitalized JSON keys onto one layer's result, whose records may be null.
 */
package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

/**
 * imageBytes is the only var, so it can be replaced after parsing.
 */
data class Result(
    @SerializedName("LayAliasName") val layAliasName: String,
    @SerializedName("LayerName") val layerName: String,
    @SerializedName("Msg") val msg: String,
    @SerializedName("Records") val records: List<Record>?,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("ImageBytes") var imageBytes: String?
)
