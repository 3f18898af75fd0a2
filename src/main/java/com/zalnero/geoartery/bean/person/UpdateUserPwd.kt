/*
 * Holds old and new passwords for a login name; smsCode defaults to null when omitted.
 */
package com.zalnero.geoartery.bean.person

data class UpdateUserPwd(
    val UserLoginName: String,
    val OldPassword: String,
    val NewPassword: String,
    val smsCode: String? = null
)
