/*
 * Flags the xzq range request as finished on the shared LoginModel on both success and failure,
 * then lets the model re-check its request state.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.base.ProgressEasyObserver

class UserXzqRangeObserver(
    context: Context,
    private val model: LoginModel
) : ProgressEasyObserver<Boolean>(context) {
    override fun onSuccess(bean: Boolean) {

        model.xzqRangeOver = true
        model.checkRequestState()
    }

    override fun onFailure(error: Throwable, errorMsg: String?) {

        model.xzqRangeOver = true
        model.checkRequestState()

    }
}
