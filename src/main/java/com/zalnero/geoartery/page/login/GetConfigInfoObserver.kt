/*
 * Stores settings from the config reply: if the app config JSON is present, it is parsed and the
 * map pyramid, the ENABLE_YCX flag, the analyze config and the project config are saved. Both
 * outcomes then mark the web-config step done and call checkRequestState, so the login model is
 * not left waiting on this request.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.bean.configinforedis.AppConfigBean
import com.zalnero.geoartery.bean.configinforedis.ConfigInfoRedisBean
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager

typealias ConfigInfoObserver = GetConfigInfoObserver

/**
 * 配置信息获取回调
 */
class GetConfigInfoObserver(context: Context, private val loginModel: LoginModel) :
    ProgressObserver<Result<ConfigInfoRedisBean>>(context) {
    override fun onSuccess(result: Result<ConfigInfoRedisBean>) {
        val configInfoRedisBean = result.result
        // A null or empty appConfig_XT skips all storage but still completes the step below.
        if (!configInfoRedisBean.appConfig_XT.isNullOrEmpty()) {
            val appConfigBean =
                GsonUtils.jsonToBean(configInfoRedisBean.appConfig_XT, AppConfigBean::class.java)
            // This block runs only when mapConfig and its PyramidModel both exist; EPSG is
            // converted with toInt, and the extent is saved as JSON.
            appConfigBean.mapConfig?.PyramidModel?.let { configPyramid ->
                val pyramidModel = com.zalnero.base.bean.PyramidModel(configPyramid.EPSG.toInt(),
                    configPyramid.MINX,
                    configPyramid.MINY,
                    configPyramid.MAXX,
                    configPyramid.MAXY)
                SPUtils.getInstance()
                    .putString("GEO_MAP_DEFAULT_PYRAMID", GsonUtils.beanToJson(pyramidModel))
            }
            // A missing mapConfig or flag stores false.
            SPUtils.getInstance()
                .putBoolean("ENABLE_YCX",
                    appConfigBean.mapConfig?.enableYcx ?: false)

            if (appConfigBean.analyzeConfig_gdSOE != null) {
                AppManager.saveAnalyzeConfig(appConfigBean.analyzeConfig_gdSOE!!)
            }
            appConfigBean?.projectConfig?.apply {
                // A reporting time of 0 is replaced by 30, so 0 saves 30 and 15 saves 15.
                UserManager.saveUserReportingTime(if (reportingTime == 0L) 30 else this.reportingTime)
                AppManager.saveProjectConfig(appConfigBean.projectConfig!!)
            }
        }
        loginModel.isWebConfigOver = true
        loginModel.checkRequestState()
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        // Offline failures show an empty string instead of the message.
        ToastUtils.showToast(if (!online) "" else errorMsg)
        loginModel.isWebConfigOver = true
        loginModel.checkRequestState()
    }
}
