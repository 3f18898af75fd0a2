package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * The expiry stays a raw string; nothing here parses or checks it.
 */
data class TokenInfo(
    @SerializedName("ExpiredTime") val expiredTime: String,
    @SerializedName("Token") val token: String
)
