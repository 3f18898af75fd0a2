/*
 * Handles the result of sending the login SMS code. Success shows an image toast and sets the
 * model's verification code state to 2. Failure only shows the error message.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.http.bean.Result

class SendLoginMobileMessageObserver(
    context: Context,
    private val model: LoginModel
) : ProgressObserver<Result<Any>>(context) {
    override fun onSuccess(bean: Result<Any>) {
        ToastUtils.showImg("验证码发送成功，请注意查收~", R.drawable.icon_chenggong, 0)
        model.verificationCodeModel.value = 2
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        ToastUtils.showToast(errorMsg)
    }
}
