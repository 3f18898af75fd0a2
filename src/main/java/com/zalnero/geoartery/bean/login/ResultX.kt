package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null Strings, and data-class equality compares both of them.
 */
data class ResultX(
    @SerializedName("XZXZQDM") val xzxzqdm: String,
    @SerializedName("XZXZQMC") val xzxzqmc: String
)
