/*
 * Immutable pair of a login name and system name, both non-null strings.
 */
package com.zalnero.geoartery.bean.person

data class SendSmsCodeParam(
    val loginName: String,
    val systemName: String
)
