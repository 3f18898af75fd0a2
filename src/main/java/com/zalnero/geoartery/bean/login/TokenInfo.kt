/*
 * Pairs a token string with its expiry time, both kept as strings.
 */
package com.zalnero.geoartery.bean.login

data class TokenInfo(
    val ExpiredTime: String,
    val Token: String
)
