/*
 * Pairs a captcha with its key; only captchaKey is nullable.
 */
package com.zalnero.geoartery.bean.login

data class CaptchaKeyResult(val captchaKey: String?, //验证码有效标识
                            val captcha: String
)
