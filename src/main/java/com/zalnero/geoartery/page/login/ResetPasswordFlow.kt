/*
 * Builds a cold Flow that, when collected, requests a password reset. It sends the account, the
 * SMS code and the password in two encrypted forms, and blocks the collecting thread on the RxJava
 * call.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.base.http.RxHttp
import com.zalnero.base.util.AESUtils
import com.zalnero.geoartery.bean.person.ResetPassword
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.util.EncryptUtil
import kotlinx.coroutines.flow.flow

fun resetPasswordFlow(
    account: String, pwd: String, code: String
) = flow {

    val api = RxHttp.getInstance().getApi(ApiService::class.java)

    val onlyPwd = EncryptUtil.encryptPw(pwd)

    val securityPwd = AESUtils.encrypt("AES_KEY_PLACEHLD", pwd)

    val result = api.resetPassword(ResetPassword(account, "常态化核查系统", onlyPwd, code, securityPwd)).blockingFirst()
    // A failed result becomes an IllegalStateException carrying the server message, which
    // collectors see as a flow error. Success emits true once.
    if (!result.successful()) {
        throw IllegalStateException(result.message.toString())
    } else {
        emit(true)
    }
}
