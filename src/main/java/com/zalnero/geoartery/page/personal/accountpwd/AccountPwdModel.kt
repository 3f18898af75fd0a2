/*
 * Sends a password update with the user's token and reports the outcome through accountPwdMode. A
 * server success posts true and records a buried-point click event. Any failure posts false and
 * shows either the server's message or a fixed offline text.
 */
package com.zalnero.geoartery.page.personal.accountpwd

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.personalcenter.accountpwd.BaseAccountPwdModel
import com.zalnero.geoartery.bean.person.UpdateUserPwd
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result

class AccountPwdModel : BaseAccountPwdModel() {

    /**
     * Set to true only after the server accepts the change, and false on any failure.
     */
    val accountPwdMode = MutableLiveData<Boolean>()

    fun submitPwd(context: Context, body: UpdateUserPwd, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java).updateUserPwd(body, token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<Any>>(context) {
                override fun onSuccess(result: Result<Any>) {
                    // LiveData delivers this value synchronously to active observers, so the
                    // activity's logout runs before the click event below is recorded.
                    accountPwdMode.value = true
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.user_confrim_changepassword)
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    accountPwdMode.value = false
                    if (online) {
                        ToastUtils.showShort(errorMsg)
                    } else {
                        ToastUtils.showShort("离线模式，密码修改失败")
                    }
                }
            })

    }

}
