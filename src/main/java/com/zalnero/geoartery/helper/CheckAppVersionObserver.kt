/*
 * Handles the response of the full, user-facing version check, shown under a "checking" progress
 * dialog. On success, any extension config is saved first. The server version is then compared
 * with the installed one. If it is newer, an AllenVersionChecker download is set up with a save
 * path, file name, MD5, force flag, cancel handling and an ApkDownloadCallback, and then started.
 * A missing result or no newer version ends through CheckVersionHelper.onCheckUpdateFinish. A
 * failure shows a toast and reports the check as finished with true.
 */
package com.zalnero.geoartery.helper

import android.content.Context
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.version.VersionResult
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UpdateManager

class CheckAppVersionObserver(
    private val context: Context,
    private val onUpdateDownloadCancelListener: UpdateManager.OnUpdateDownloadListener?,
    private val alert: Boolean
) : ProgressObserver<Result<VersionResult>>(context, true, "正在检查更新...") {

    override fun onSuccess(result: Result<VersionResult>) {
            // When the inner result is null, the also block is skipped and the elvis at the end
            // finishes the check. also returns its non-null receiver, so the elvis runs only in
            // that case.
            result.result.result?.also { versionResult ->
                versionResult.extInfos?.run {
                    if (isNotEmpty()){
                        // handleAppConfig wraps its work in runCatching, so a bad config entry
                        // does not stop the version comparison below.
                        CheckVersionHelper.handleAppConfig(this)
                    }
                }
                val appVersionName = AppUtils.getAppVersionName()
                // The server version is lowercased and every "v" is removed. For example, "V2.3.1"
                // becomes "2.3.1", which matches the plain form of the app's own version name.
                val newVersionName = versionResult.version.orEmpty().lowercase().replace("v","")
                // The server version is the first argument, and a true result is treated as an
                // update being available.
                if (CommonUtils.compareVersions(
                        newVersionName,
                        appVersionName!!
                    )
                ) {
                    // Only the exact value 1 makes the update forced. Any other value, including 0
                    // or 2, makes it optional.
                    val force = versionResult.forceUpdate == 1
                    // 指定保存路径
                    val downloadFilePath =
                        DirectoryConfig.getInstance().fileFilePath + "/"

                    val msg = "版本号：" + versionResult.version + "\n" + "本次安装包大小为: " + versionResult.fileSize + "MB ," +
                            "更新内容如下:\n\n" + versionResult.updateContent

                    val downloadUrl = versionResult.downloadUrl!!
                    val downloadBuilder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                            CheckVersionHelper.crateUIData(
                                "检测到新版本",
                                msg,
                                downloadUrl
                            )
                        )
                    downloadBuilder.apply {
                        setDownloadAPKPath(downloadFilePath)
                        setApkName(versionResult.downloadFileName)
                        setShowDownloadFailDialog(true)
                        // A forced update also forces a fresh download instead of reusing an
                        // existing file.
                        setForceRedownload(force)
                        setDownloadAPKMD5(versionResult.md5)
                        // Cancelling a forced update exits the app. Cancelling an optional one
                        // ends the same way as the no-update path, including the "already latest"
                        // dialog when alert is true.
                        setOnCancelListener {
                            if (force) {
                                AppUtils.exitApp()
                            } else {
                                CheckVersionHelper.onCheckUpdateFinish(context, alert, onUpdateDownloadCancelListener)
                            }
                        }
                        // The callback gets the same builder and directory, so after an MD5
                        // mismatch it can delete the stale APKs there and replace this builder's
                        // install step.
                        setApkDownloadListener(
                            ApkDownloadCallback(
                                versionResult,
                                downloadFilePath,
                                downloadBuilder,
                                context
                            )
                        )
                    }
                    downloadBuilder.executeMission(context)
                    // The listener is told the check finished with false right after the download
                    // UI starts, while every other ending path reports true.
                    onUpdateDownloadCancelListener?.onCheckUpdateFinish(false)
                } else {
                    CheckVersionHelper.onCheckUpdateFinish(context, alert, onUpdateDownloadCancelListener)
                }
            } ?: CheckVersionHelper.onCheckUpdateFinish(context, alert, onUpdateDownloadCancelListener)
    }

    override fun onFailure(
        e: Throwable,
        errorMsg: String,
        online: Boolean
    ) {
        // Offline failures get a fixed message, and online failures show the error text from the
        // request layer.
        ToastUtils.showShort(if (!online) "离线模式，暂不支持版本检查更新" else errorMsg)
        onUpdateDownloadCancelListener?.onCheckUpdateFinish(true)
    }
}
