/*
 * Carries a login response as parsed by Gson, with each section read from the capitalized JSON key
 * given in its @SerializedName annotation.
 */
package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must null-check each one before use.
 */
data class LoginResult(
    @SerializedName("LastLoginInfo") val lastLoginInfo: LastLoginInfo?,
    @SerializedName("TokenInfo") val tokenInfo: TokenInfo?,
    @SerializedName("UserExtensionInfo") val userExtensionInfo: UserExtensionInfo?,
    @SerializedName("UserInfo") val userInfo: UserInfo?,
    @SerializedName("UserPermissionInfo") val userPermissionInfo: UserPermissionInfo?,
    @SerializedName("LoginMobileMessage") val loginMobileMessage: LoginMobileMessage?,
)
