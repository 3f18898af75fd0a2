/*
 * Gson maps the LayAliasName, LayerName and LayerState keys onto a read-only per-layer boolean
 * state.
 */
package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

data class StateResult(
    @SerializedName("LayAliasName") val layAliasName: String,
    @SerializedName("LayerName") val layerName: String,
    @SerializedName("LayerState") val layerState: Boolean
)
