/*
 * Groups password-reset inputs with an SMS code; only tyyhPassword may be null.
 */
package com.zalnero.geoartery.bean.person

data class ResetPassword(
    val loginName: String,
    val systemName: String,
    val newPassword: String,
    val smsCode: String,
    val tyyhPassword: String?
)
