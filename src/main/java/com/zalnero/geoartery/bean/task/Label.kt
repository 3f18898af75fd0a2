/*
 * Gson model reading a single required flag from the key data-require.
 */
package com.zalnero.geoartery.bean.task

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("data-require")
    val dataRequire: Boolean
)
