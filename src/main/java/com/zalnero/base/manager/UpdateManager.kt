/*
 * Runs an app-update flow that starts with a prompt offering a download. After the prompt,
 * FileDownloader fetches the APK while a dialog shows progress. The isShowProgress flag picks the
 * dialog: a loading dialog with the byte count, or a horizontal dialog with the percentage. The
 * same flag is passed into the download listener, so it updates and closes the matching dialog. On
 * success the saved APK is handed to the installer and the app exits. On error the dialog is
 * dropped and the optional listener is told.
 */
package com.zalnero.base.manager

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.LoadingDialog
import com.zalnero.base.util.ToastUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader

/**
 *  更新版本工具类
 */
class UpdateManager {
    /**
     * Percentage dialog used when isShowProgress is true; it is built lazily, reused on later
     * calls and cleared only by a download error.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Loading dialog used when isShowProgress is false; a download error nulls it, so the next
     * attempt builds a fresh one.
     */
    private var progressLoadingDialog: LoadingDialog? = null
    /**
     * Optional callback for cancel and error events; if it was never set, nothing is reported.
     */
    private var onUpdateDownloadCancelListener: OnUpdateDownloadCancelListener? = null

    fun setOnUpdateDownloadCancelListener(onUpdateDownloadCancelListener: OnUpdateDownloadCancelListener) {
        this.onUpdateDownloadCancelListener = onUpdateDownloadCancelListener
    }

    /**
     * 显示下载对话框
     */
    fun showDownLoadDialog(
        context: Context,
        forceUpdate: Boolean,
        alertMsg: String,
        downloadUrl: String,
        downloadFileName: String,
        apkDownloadPath: String,
        isShowProgress: Boolean
    ) {
        // When the update is forced, the negative button reads exit and quits the app instead of
        // notifying the listener.
        DialogUtil.showPositiveDialog(context,
            "发现新版本",
            alertMsg,
            "下载",
            if (forceUpdate) "退出" else "取消",
            { dialogInterface, i ->
                dialogInterface.dismiss()
                if (!isShowProgress) {
                    showDownLoading(context, downloadUrl, downloadFileName, apkDownloadPath, isShowProgress)
                } else {
                    showDownloadProgressDialog(context, downloadUrl, downloadFileName, apkDownloadPath, isShowProgress)
                }
            },
            { dialogInterface, i ->
                dialogInterface.dismiss()
                if (forceUpdate) {
                    AppUtils.exitApp()
                } else {
                    onUpdateDownloadCancelListener?.onUpdateCancel()
                }
            })
    }

    private fun showDownloadProgressDialog(
        context: Context, downloadUrl: String, downloadFileName: String, apkDownloadPath: String, isShowProgress: Boolean
    ) {
        // Built once with a 0 to 100 range and made non-cancelable, so the user can't dismiss it
        // during the download.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setTitle("提示")
            progressDialog?.setMessage("正在下载...")
            progressDialog?.isIndeterminate = false
            progressDialog?.max = 100
            progressDialog?.setCancelable(false)
            progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog?.progress = 0
        }
        progressDialog?.show()

        downloadAPK(downloadUrl, apkDownloadPath, downloadFileName, isShowProgress)
    }

    private fun showDownLoading(
        context: Context, downloadUrl: String, downloadFileName: String, apkDownloadPath: String, isShowProgress: Boolean
    ) {
        if (progressLoadingDialog == null) {
            progressLoadingDialog = LoadingDialog(context)
            progressLoadingDialog!!.setMessage("正在下载...")
        }
        // A download starts only when the loading dialog isn't already showing, so repeated taps
        // don't start a second download.
        if (!progressLoadingDialog!!.isShowing) {
            progressLoadingDialog!!.show()
            downloadAPK(downloadUrl, apkDownloadPath, downloadFileName, isShowProgress)
        }
    }

    /**
     * 下载文件
     *
     * @param downloadUrl 下载APK文件地址
     * @param fileDiPath 下载目录
     * @param downloadFileName 下载文件名称
     */
    private fun downloadAPK(
        downloadUrl: String, fileDiPath: String, downloadFileName: String, isShowProgress: Boolean
    ) {
        // Saves to fileDiPath/downloadFileName, asks for up to 300 progress callbacks, and samples
        // speed at intervals of at least 400 ms.
        FileDownloader.getImpl().create(downloadUrl)
            .setPath("$fileDiPath/$downloadFileName", false)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400).setListener(object : FileDownloadSampleListener() {
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)
                    // Float percentage of bytes received; for example 2,500,000 of 10,000,000
                    // bytes gives 25.0.
                    val progress: Float = soFarBytes * 100f / totalBytes
                    Log.i("下载进度", "progress: soFarBytes :$soFarBytes ;total: $totalBytes" + "进度:$progress")
                    // The loading dialog shows the received size in readable units, while the
                    // progress dialog gets the truncated percentage, so 99.9 shows as 99.
                    if (!isShowProgress) {
                        progressLoadingDialog?.setMessage(
                            "正在下载：${ConvertUtils.byte2FitMemorySize(
                                soFarBytes.toLong()
                            )}"
                        )
                    } else {
                        val p = progress.toInt()
                        progressDialog?.progress = p
                    }
                }

                // Dismisses and nulls whichever dialog is active so that a retry recreates it,
                // then tells the listener and shows the error message as a toast.
                override fun error(task: BaseDownloadTask?, e: Throwable) {
                    super.error(task, e)
                    Log.e("jiu", "initView: 开始倒计时")
                    if (!isShowProgress) {
                        progressLoadingDialog?.dismiss()
                        progressLoadingDialog = null
                    } else {
                        progressDialog?.dismiss()
                        progressDialog = null
                    }
                    onUpdateDownloadCancelListener?.onUpdateError()
                    ToastUtils.showShort(e.message)
                }

                override fun connected(
                    task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int
                ) {
                    super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                }

                // Sets the bar to 100 before closing, then passes the downloaded file path to the
                // installer and exits the app.
                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    if (!isShowProgress) {
                        progressLoadingDialog?.setMessage("下载完成~")
                        progressLoadingDialog?.dismiss()
                    } else {
                        progressDialog?.setProgress(100)
                        progressDialog?.dismiss()
                    }
                    AppUtils.installApp(task.path)
                    AppUtils.exitApp()
                }
            }).start()
    }

    /**
     * 服务器返回版本更新数据后的处理动作
     */
    interface OnUpdateDownloadCancelListener {
        fun onCheckUpdateFinish(isNew: Boolean)

        fun onUpdateError()

        fun onUpdateCancel()
    }
}
