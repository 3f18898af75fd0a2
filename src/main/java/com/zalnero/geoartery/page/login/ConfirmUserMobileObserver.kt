/*
 * Reacts to the mobile-number confirmation reply: success updates the login model's
 * verification-code state, and failure shows the error text in a toast.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.http.bean.Result

/**
 * @description 确认用户手机号请求回调，成功后通知验证码状态
 */
class ConfirmUserMobileObserver(context: Context, private val loginModel: LoginModel) :
    ProgressObserver<Result<Any>>(context) {

    override fun onSuccess(result: Result<Any>) {
        // The response body is ignored, so any success posts 1.
        loginModel.verificationCodeModel.setValue(1)
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        com.zalnero.base.util.ToastUtils.showToast(errorMsg)
    }
}
