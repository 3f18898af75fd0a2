/*
 * Handles the login response. On success it backs up the previous user's project folder if the
 * xzqdm code changed, posts the result and a successful LoginState to the model, and resets
 * errorCount. On failure it posts a failed LoginState with the message, logs the error and
 * increments errorCount. Business code 900002 raises the password-reset flag instead of showing
 * the message as a toast.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.login.LoginResult
import com.zalnero.geoartery.bean.login.UserInfo
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager
import java.io.File

class RequestLoginObserver(
    context: Context,
    private val model: LoginModel
) : ProgressObserver<Result<LoginResult>>(context, true, null, false) {

    override fun onSuccess(bean: Result<LoginResult>) {

        UserManager.getLoginInfo()?.let { localLoginInfo->

            val oldXzq = localLoginInfo.userInfo?.xzqdm

            // Both a changed code and a code that became null count as a change. If both codes are
            // null, they match and no backup is made.
            if (oldXzq!=bean.result?.userInfo?.xzqdm){
                //用户行政区发生改变，立即完成本地文件备份

                backupUserDir(localLoginInfo.userInfo)

            }
        }

        model.loginModel.postValue(bean.result)

        model.errorCount = 0

        model.loginState.postValue(com.zalnero.geoartery.bean.login.LoginState(true))
    }

    private fun backupUserDir(localUserInfo: UserInfo?) {

        localUserInfo?.let {

            //获取目标文件夹
            val dir = File(
                DirectoryConfig.getInstance().fileProjectPath, it.userLoginName
            )
            //目标文件 备份目录
            val bakFile = File(dir.path + "_" + it.xzqdm)

            // This moves the user folder rather than copying it, to the same path plus "_" and the
            // old xzqdm. For example, .../user1 with code 42 becomes .../user1_42, so nothing is
            // left at the original path.
            FileUtils.move(dir,bakFile)

            Log.e("rae","用户行政区发生改变，进行原来备份：$dir 备份到 $bakFile")
        }

    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        model.loginState.postValue(com.zalnero.geoartery.bean.login.LoginState(false, errorMsg))
        GLogUtils.tag(
            "ZALNERO",
            3,
            arrayOf("登录失败：", e.toString())
        )
        //增加错误次数
        model.errorCount = model.errorCount + 1
        // Only an ApiException carries a business code, so every other failure falls through to
        // the toast.
        if ((e is ApiException) && e.businessCode == "900002") {
            //修改密码
            model.resetPasswordState.postValue(true)
        } else {
            ToastUtils.showToast(errorMsg)
        }
    }
}
