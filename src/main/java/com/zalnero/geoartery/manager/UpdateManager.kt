/*
 * Runs an app self-update: it shows a prompt, downloads the package with FileDownloader, shows
 * progress, then verifies and installs the file. showDownLoadDialog stores its arguments in fields
 * that the later steps read. Accepting the prompt picks the LoadingDialog, which shows a byte
 * count, or the DownloadProgressDialog, which shows a percentage, according to isShowProgress;
 * both paths call downloadAPK. downloadListener updates whichever dialog is in use and on
 * completion passes the file to checkMd5. checkMd5 installs the package and exits when the hash
 * matches or none was given, and otherwise invokes the error callback.
 */
package com.zalnero.geoartery.manager

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.LoadingDialog
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.dialog.DownloadProgressDialog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * @FileName: UpdateManager
 */
class UpdateManager {
    /**
     * 是否强制更新
     */
    private var isForceUpdate = false

    /**
     * 更新文件下载地址
     */
    private lateinit var downloadUrl: String
    /**
     * Expected hash of the package; null or empty makes checkMd5 skip verification and install
     * directly.
     */
    private var downloadFileMd5: String? = null

    /**
     * 下载文件本地名称
     */
    private lateinit var downloadFileName: String

    /**
     * 下载文件本地地址
     */
    private lateinit var apkDownloadPath: String

    /** 下载progressDialog */
    private var downloadProgressDialog: DownloadProgressDialog? = null
    private var progressLoadingDialog: LoadingDialog? = null
    /**
     * Chooses between the two dialog styles in every step, including the listener callbacks; it is
     * reset on each showDownLoadDialog call.
     */
    private var isShowProgress: Boolean = false

    private var downloadTask: BaseDownloadTask? = null

    private var onUpdateDownloadListener: OnUpdateDownloadListener? = null
    /**
     * lateinit: setDownloadApkErrorCallback must be called before a hash mismatch reaches
     * checkMd5, or reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: () -> Unit

    fun setDownloadApkErrorCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun setOnUpdateDownloadListener(
        onUpdateDownloadListener: OnUpdateDownloadListener
    ) {
        this.onUpdateDownloadListener = onUpdateDownloadListener
    }


    /**
     * 显示软件下载对话框
     */
    fun showDownLoadDialog(
        context: Context,
        forceUpdate: Boolean,
        alertMsg: String,
        downloadUrl: String,
        downloadFileName: String,
        apkDownloadPath: String,
        isShowProgress: Boolean,
        md5: String?
    ) {
        //更新对话框显示
        this.isShowProgress = isShowProgress
        // The fields are assigned before the prompt opens, so downloadAPK and downloadListener
        // read this request's URL, path and hash.
        this.isForceUpdate = forceUpdate
        this.downloadFileMd5 = md5
        this.downloadUrl = downloadUrl
        this.downloadFileName = downloadFileName
        this.apkDownloadPath = apkDownloadPath
        DialogUtil.showPositiveDialog(
            context, "发现新版本", alertMsg, "下载", if (forceUpdate) "退出" else "取消",
            { dialog, _ ->
                dialog.dismiss()
                if (!isShowProgress) {
                    showDownLoading(context)
                } else {
                    showDownloadProgressDialog(context)
                }

            },
            { dialog, _ ->
                dialog.dismiss()
                // When the update is forced, declining exits the app instead of notifying the
                // listener.
                if (forceUpdate) {
                    AppUtils.exitApp()
                } else {
                    onUpdateDownloadListener?.onUpdateCancel()
                }
            }
        )
    }


    private fun showDownloadProgressDialog(context: Context) {
        if (null == downloadProgressDialog) {
            // Created once and reused; its callback pauses, reuses and restarts the current task,
            // so the same request runs again.
            downloadProgressDialog = DownloadProgressDialog(context
            ) {
                if (null != this.downloadTask) {
                    downloadTask?.pause()
                    downloadTask?.reuse()
                    downloadTask?.start()
                }
            }
        }
        downloadProgressDialog?.show()
        downloadAPK()
    }

    private fun showDownLoading(context: Context) {
        if (null == progressLoadingDialog) {
            progressLoadingDialog =
                LoadingDialog(context).apply {
                    setMessage("正在下载...")
                }
        }

        // The download starts only if the loading dialog was not already showing, so a repeated
        // accept while it is visible starts no second task.
        if (!progressLoadingDialog!!.isShowing) {
            progressLoadingDialog!!.show()
            downloadAPK()
        }
    }

    private fun downloadAPK() {
        // The path is treated as a file path (false), an existing file is downloaded again, and
        // progress callbacks are capped at 300 per download.
        this.downloadTask =
            FileDownloader.getImpl().create(downloadUrl)
                .setPath("$apkDownloadPath/$downloadFileName", false)
                .setForceReDownload(true)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(
                    downloadListener
                )
        this.downloadTask?.start()
    }

    private val downloadListener: FileDownloadSampleListener =
        object : FileDownloadSampleListener() {
            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                if (!isShowProgress) {
                    progressLoadingDialog?.setMessage("正在下载：${ConvertUtils.byte2FitMemorySize(soFarBytes.toLong())}")
                } else {
                    // For example, 2,500,000 of 10,000,000 bytes gives 25.
                    val progress =
                        (soFarBytes.toFloat() * 100.0f / totalBytes.toFloat()).toInt()
                    downloadProgressDialog?.updateProgress(progress)
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable) {
                super.error(task, e)
                if (!isShowProgress) {
                    progressLoadingDialog?.dismiss()
                    // The dialog reference is cleared on error, so the next accept builds a fresh
                    // dialog.
                    progressLoadingDialog = null
                } else {
                    downloadProgressDialog?.dismiss()
                    downloadProgressDialog = null
                }
                onUpdateDownloadListener?.onUpdateError(isForceUpdate)

                ToastUtils.showShort(e.message)
            }

            override fun connected(
                task: BaseDownloadTask?,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes)

            }

            override fun completed(task: BaseDownloadTask) {
                super.completed(task)
                if (!isShowProgress) {
                    progressLoadingDialog?.setMessage("下载完成~")
                    progressLoadingDialog?.dismiss()
                } else {
                    // Progress is set to 100 before closing, because the last progress callback
                    // may have reported less.
                    downloadProgressDialog?.updateProgress(100)
                    downloadProgressDialog?.dismiss()
                }
                checkMd5(task.path, downloadFileMd5)
            }

            override fun warn(task: BaseDownloadTask?) {
                super.warn(task)
            }
        }

    private fun checkMd5(path: String, serverMd5: String?) {
        if (!serverMd5.isNullOrEmpty()) {
            val fileMD5 = FileUtils.getFileMD5ToString(path)
            // Both hashes are lowercased, so a difference only in hex letter case still counts as
            // a match.
            if (fileMD5!!.lowercase() == serverMd5?.lowercase()) {
                AppUtils.installApp(path)
                AppUtils.exitApp()
            } else {
                callback.invoke()
                downloadProgressDialog?.dismiss()
            }
        } else {
            AppUtils.installApp(path)
            AppUtils.exitApp()
        }
    }


    /**
     * Callbacks for the prompt's outcome: onUpdateCancel fires when a non-forced update is
     * declined, and onUpdateError fires on a download error with the force flag.
     */
    interface OnUpdateDownloadListener {
        fun onCheckUpdateFinish(isNew: Boolean)

        fun onUpdateCancel()

        fun onUpdateError(forceUpdate: Boolean)
    }
}
