/*
 * Reads the JSON Result array into a mutable list of StateResult items.
 */
package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

data class BaseAnalyzeStateBean(
    @SerializedName("Result") val result: MutableList<StateResult>
)
