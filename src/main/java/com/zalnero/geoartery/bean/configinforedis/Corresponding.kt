/*
 * Pairs a real alias name with a display name and an integer isShowNameOrCode setting.
 */
package com.zalnero.geoartery.bean.configinforedis

data class Corresponding(
    val realAliasName: String?,
    val showName: String?,
    val isShowNameOrCode: Int
)
