/*
 * Handles the response to a code check: on success it sets the login model's code state to 3, and
 * on failure it shows the error message as a toast.
 */
package com.zalnero.geoartery.page.login

import android.content.Context

import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.http.bean.Result

/**
 * This gives the same observer class a second name.
 */
typealias VerifyLoginMobileCodeObserver = VerifyMobileVerificationCodeObserver

class VerifyMobileVerificationCodeObserver(context: Context, private val model: LoginModel) : ProgressObserver<Result<Any>>(context) {

    override fun onSuccess(result: Result<Any>) {
        //验证通过，状态值置为3
        model.verificationCodeModel.value = 3
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        //提示错误信息
        ToastUtils.showToast(errorMsg)
    }

}
