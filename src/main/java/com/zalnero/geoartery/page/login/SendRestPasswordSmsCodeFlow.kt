/*
 * Cold Flow that requests a reset-password SMS code for the account and blocks on the RxJava call.
 * A failed result throws IllegalStateException with the server message; otherwise it emits true
 * once.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.bean.person.SendSmsCodeParam
import com.zalnero.geoartery.http.ApiService
import kotlinx.coroutines.flow.flow

//重置密码-发送验证码
fun sendRestPasswordSmsCodeFlow(
    account: String
) = flow {

    val api = RxHttp.getInstance().getApi(ApiService::class.java)
    val result = api.sendResetSmsCode(SendSmsCodeParam(account, "常态化核查系统")).blockingFirst()
    if (!result.successful()) {
        throw IllegalStateException(result.message.toString())
    } else {
        emit(true)
    }
}
