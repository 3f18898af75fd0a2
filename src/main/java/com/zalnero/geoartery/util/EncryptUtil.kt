package com.zalnero.geoartery.util

import com.blankj.utilcode.util.EncryptUtils

/**
 * 登录、重置和修改密码时提交的密码编码
 */
object EncryptUtil {

    /**
     * One-way and deterministic: the upper-case hex MD5 of the UTF-8 password, so the same
     * password always gives the same 32 characters.
     */
    fun encryptPw(password: String): String {
        return EncryptUtils.encryptMD5ToString(password)
    }
}
