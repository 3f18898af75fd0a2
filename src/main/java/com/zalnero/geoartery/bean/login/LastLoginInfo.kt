/*
 * Wraps the last login time as a single non-null string.
 */
package com.zalnero.geoartery.bean.login

data class LastLoginInfo(
    val LastLoginTime: String
)
