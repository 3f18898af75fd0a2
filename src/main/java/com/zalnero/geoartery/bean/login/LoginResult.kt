package com.zalnero.geoartery.bean.login

/**
 * Every section is nullable, so callers must check each one before use.
 */
data class LoginResult(
    val LastLoginInfo: LastLoginInfo?,
    val TokenInfo: TokenInfo?,
    val UserExtensionInfo: UserExtensionInfo?,
    val UserInfo: UserInfo?,
    val UserPermissionInfo: UserPermissionInfo?,
    val LoginMobileMessage: LoginMobileMessage?,
)
