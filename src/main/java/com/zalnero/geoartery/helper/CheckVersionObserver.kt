/*
 * Runs a quiet version check that reports only through a callback. On success it saves any
 * extension config, then compares the server version with the installed one and calls back with
 * (true, newer). Every failure reports (false, false).
 */
package com.zalnero.geoartery.helper

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.CommonUtils
import com.zalnero.geoartery.bean.version.VersionResult
import com.zalnero.geoartery.http.bean.Result

class CheckVersionObserver(context: Context, private val callback: (result: Boolean, newVersion: Boolean) -> Unit) : ProgressObserver<Result<VersionResult>>(context, false, null, false) {

    override fun onSuccess(result: Result<VersionResult>) {
        // Config saving only happens when a result with non-empty extension info is present, and
        // it does not affect the callback.
        result.result.result?.let {
            it.extInfos?.run {
                if (isNotEmpty()){
                    CheckVersionHelper.handleAppConfig(this@run)
                }
            }
        }
        // A missing result or version is compared as an empty string, and the callback still
        // reports the request as successful.
        val newVersionName = result.result.result?.version ?: ""
        val appVersionName = AppUtils.getAppVersionName()
        val newVersion = CommonUtils.compareVersions(
            newVersionName,
            appVersionName
        )
        callback(true, newVersion)
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        callback(false, false)
    }
}
