package com.zalnero.geoartery.bean.login

/**
 * 登录用户记录
 */
data class LoginUserRecord(
    var oldLoginUserAccount: String,
    var newLoginUserAccount: String,
)
