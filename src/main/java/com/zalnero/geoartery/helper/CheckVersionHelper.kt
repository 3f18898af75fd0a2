/*
 * Groups the app's version-check entry points in one singleton. checkAppVersion runs the
 * interactive flow through CheckAppVersionObserver, while checkVersion runs a quiet query whose
 * outcome goes to a lambda through CheckVersionObserver. Both observers rely on handleAppConfig to
 * save project settings from the extension info, and CheckAppVersionObserver also uses crateUIData
 * and onCheckUpdateFinish. A second download path builds a DownloadManager with a progress dialog
 * and keeps it in the object's only mutable field until destroy releases it.
 */
package com.zalnero.geoartery.helper

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.allenliu.versionchecklib.v2.builder.UIData
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.download.APPUpdateConfig
import com.zalnero.base.download.DownloadManager
import com.zalnero.base.download.listener.DownloadListener
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.configinforedis.AppConfigBean
import com.zalnero.geoartery.bean.version.VersionResult
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.manager.UpdateManager
import com.zalnero.geoartery.manager.UserManager

object CheckVersionHelper{

    /**
     * Set by downloadApp and cleared by destroy. A new download replaces the previous reference
     * without destroying it.
     */
    private var mDownloadManager: DownloadManager? = null

    /**
     * Decodes standard Base64 and writes the bytes to the configured update QR-code path. Empty
     * input writes nothing, and malformed Base64 makes Base64.decode throw.
     */
    private fun saveQrcodeToFile(qrcodeBase64: String) {
        if (!TextUtils.isEmpty(qrcodeBase64)) {
            val decodeBytes = Base64.decode(qrcodeBase64, Base64.DEFAULT)
            CommonUtils.getFileFromBytes(
                decodeBytes,
                DirectoryConfig.getInstance().updateQrCodePath
            )
        }
    }

    /**
     *
     * 检查最新版本
     * @param alert 是否需要弹窗提示已是最新版本
     */
    fun checkAppVersion(
        context: Context,
        appName: String,
        alert: Boolean,
        onUpdateDownloadCancelListener: UpdateManager.OnUpdateDownloadListener?
    ) {
        // The request sends a fixed app name string, and the appName parameter is not passed on.
        // The observer handles every outcome, including the "already latest" dialog when alert is
        // true.
        RxHttp.getInstance().getApi(ApiService::class.java, 8).checkVersion(
            "田长巡田移动端"
        )
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(CheckAppVersionObserver(context, onUpdateDownloadCancelListener, alert))
    }

    /**
     * 创建UI界面Data
     */
    fun crateUIData(
        title: String?, content: String?, downloadUrl: String?
    ): UIData {

        // Null arguments are stored as they are, so the caller decides which texts the update
        // dialog shows.
        val uiData: UIData = UIData.create()
        uiData.title = title
        uiData.downloadUrl = downloadUrl
        uiData.content = content
        return uiData
    }

    /**
     * 检查版本
     */
    fun checkVersion(
        context: Context,
        appName: String,
        callback: (result: Boolean, newVersion: Boolean) -> Unit
    ) {
        // The callback receives (request succeeded, newer version available). Failures always
        // arrive as (false, false).
        RxHttp.getInstance().getApi(ApiService::class.java, 8).checkVersion(
            appName
        )
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(CheckVersionObserver(context, callback))
    }

    /**
     * 从扩展信息中解析应用配置并保存项目配置
     */
    internal fun handleAppConfig(extInfos: List<VersionResult.SystemExtInfo>): Result<Unit> = runCatching {
        // Only the first entry with this id is used. If none exists or parsing gives null, nothing
        // is saved. A parse exception is caught by runCatching and returned as a failed Result.
        extInfos.find { it.id == "AppConfig_XT" }
            ?.let { systemExtInfo ->
                GsonUtils.jsonToBean(systemExtInfo.value, AppConfigBean::class.java)
            }?.let {
                if (it.projectConfig != null) {
                    // A reporting time of 0 is replaced by 30, so 0 becomes 30 while 45 stays 45.
                    UserManager.saveUserReportingTime(if (it.projectConfig!!.reportingTime == 0L) 30L else it.projectConfig!!.reportingTime)
                    AppManager.saveProjectConfig(it.projectConfig)
                    Log.d("rae", "handleAppConfig: 保存配置文件： ${it.projectConfig}" )
                }
            }
    }

    /**
     * Used for every ending without a started download. When alert is true it shows "already
     * latest" before reporting true to the listener.
     */
    fun onCheckUpdateFinish(
        context: Context,
        alert: Boolean,
        onUpdateDownloadCancelListener: UpdateManager.OnUpdateDownloadListener?
    ): Unit{
        if (alert) {
            DialogUtil.showConfirmDialog(
                context,
                "当前已是最新版本！"
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        }
        onUpdateDownloadCancelListener?.onCheckUpdateFinish(true)
    }
    private fun downloadApp(
        context: Context,
        localName: String,
        savePath: String,
        downloadUrl: String,
        updateMsg: String,
        isForceToUpdate: Boolean,
        serverMd5: String,
        onUpdateDownloadCancelListener: UpdateManager.OnUpdateDownloadListener?
    ):Unit{

        // The dialog is held in the closure so onStart, onDownloading, onDownloadSuccess and
        // onDownloadError all share one instance.
        var progressDialog: ProgressDialog? = null
        // Appending, MD5 checking against serverMd5 and the force flag are all passed to
        // DownloadManager, which handles the download and the version dialog.
        val apkUpdateConfig: APPUpdateConfig = APPUpdateConfig().forceToUpdate(isForceToUpdate)
            .isAppend(true)
            .isCheckMd5(true)
            .serverMd5(serverMd5)
            .localName(localName)
            .updateMsg(updateMsg)
            .savePath(savePath)
            .url(downloadUrl)

        mDownloadManager = DownloadManager(context, apkUpdateConfig, object : DownloadListener() {
            override fun onStart() {
                Log.e("下载", "onDownloading: 开始下载")
                // An existing dialog is reused when onStart fires again. After an error it is set
                // to null, so the next start builds a new one.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog(context)
                    if (progressDialog != null) {
                        progressDialog!!.setTitle("提示")
                        progressDialog!!.setMessage("正在下载...")
                        progressDialog!!.setCancelable(false)
                        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                        progressDialog!!.isIndeterminate = false
                        // With max set to 100, the progress values from onDownloading are shown as
                        // percentages.
                        progressDialog!!.max = 100
                        progressDialog!!.progress = 0
                    }
                }
                progressDialog?.show()
            }

            override fun onDownloading(progress: Int) {
                progressDialog?.progress = progress
                Log.e("下载", "onDownloading: $progress")
            }

            override fun onDownloadSuccess() {

                progressDialog?.progress = 100
                progressDialog?.dismiss()
                // A successful download sets the bar to full, closes the dialog and exits the app.
                AppUtils.exitApp()
            }

            override fun onDownloadError(msg: String) {
                progressDialog?.dismiss()
                progressDialog = null
                ToastUtils.showShort(msg)
                Log.e("下载", "onDownloading: 下载失败：$msg")
                // The listener learns whether the failed update was forced, so it can decide
                // whether the app may continue.
                onUpdateDownloadCancelListener?.onUpdateError(isForceToUpdate)
            }
        })
        // The new-version dialog is shown right away. Only the negative button is forwarded, as
        // onUpdateCancel.
        mDownloadManager!!.showNewVersionDialog(object : DownloadManager.NewVersionClickListener {
            override fun onPositiveButtonClick() {
            }

            override fun onNegativeButtonClick() {
                // 取消更新
                onUpdateDownloadCancelListener?.onUpdateCancel()
            }
        })
    }

    /**
     * 销毁下载
     */
    fun destroy() {
        // The manager is destroyed and then set to null, so a second call does nothing.
        mDownloadManager?.let {
            mDownloadManager!!.destroy()
        }
        mDownloadManager = null
    }

}
