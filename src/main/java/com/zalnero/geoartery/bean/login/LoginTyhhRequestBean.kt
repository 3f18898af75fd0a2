/*
 * Gathers account credentials, device identity and verification fields into one login request;
 * every field is a nullable var, so it can be set after construction or left null.
 */
package com.zalnero.geoartery.bean.login

/**
 * No field has a default, so every argument must be passed, even when it is null.
 */
data class LoginTyhhRequestBean(
    /**
     *  账号
     */
    var loginName: String?,
    /**
     *  密码
     */
    var password: String?,
    /**
     *  mac码
     */
    var macId: String?,
    /**
     *  应用标识
     */
    var appName: String?,
    /**
     *  厂家（品牌）
     */
    var brand: String?,
    /**
     *  设备型号
     */
    var model: String?,
    /**
     *  设备名称
     */
    var deviceName: String?,
    /**
     *  设备类型
     */
    var deviceType: String?,
    /**
     *  密钥
     */
    var key: String?,
    /**
     *  验证码
     */
    var code: String?,
    var tyyhPassword: String?,
)
