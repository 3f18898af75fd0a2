/*
 * Drives an in-app update. showNewVersionDialog shows the update message; confirming reports
 * onPositiveButtonClick, then starts the download at once on WiFi or asks again through a second
 * dialog on other networks. startDownload fetches config.url into savePath/localName and relays
 * start, percentage, success and error to the DownloadListener, optionally rejecting a file whose
 * MD5 differs from the server value. The last shown dialog and the running task are kept in fields
 * so destroy can dismiss and pause them.
 */
package com.zalnero.base.download

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.zalnero.base.R
import com.zalnero.base.databinding.DialogNewVersionBinding
import com.zalnero.base.databinding.DialogNotWifiBinding
import com.zalnero.base.download.listener.DownloadListener
import com.zalnero.base.download.util.DownloadUtil
import java.io.File

/**
 * 应用更新：提示新版本，确认后（非WiFi时再确认一次）下载安装包到savePath/localName，可校验MD5
 */
class DownloadManager(
    private val context: Context,
    private val config: APPUpdateConfig,
    private val listener: DownloadListener
) {

    /**
     * Lets the caller react to the user's choice; onNegativeButtonClick fires from either dialog's
     * cancel button, which is hidden on forced updates.
     */
    interface NewVersionClickListener {
        fun onPositiveButtonClick()

        fun onNegativeButtonClick()
    }

    /**
     * The most recently shown dialog, set by showDialog; destroy dismisses only this one.
     */
    private var dialog: Dialog? = null
    private var task: BaseDownloadTask? = null

    /**
     * 显示新版本对话框；强制更新时没有取消按钮
     */
    fun showNewVersionDialog(clickListener: NewVersionClickListener) {
        val binding = DialogNewVersionBinding.inflate(LayoutInflater.from(context))
        binding.tvContent.text = config.updateMsg
        binding.tvCancel.visibility = if (config.isForceToUpdate) View.GONE else View.VISIBLE
        val newVersionDialog = showDialog(binding.root)
        binding.tvSure.setOnClickListener {
            newVersionDialog.dismiss()
            clickListener.onPositiveButtonClick()
            if (NetworkUtils.isWifiConnected()) startDownload() else showNotWifiDialog(clickListener)
        }
        binding.tvCancel.setOnClickListener {
            newVersionDialog.dismiss()
            clickListener.onNegativeButtonClick()
        }
    }

    private fun showNotWifiDialog(clickListener: NewVersionClickListener) {
        val binding = DialogNotWifiBinding.inflate(LayoutInflater.from(context))
        binding.tvContent.text = "当前不是WiFi网络，继续下载将消耗移动数据流量"
        binding.tvCancel.visibility = if (config.isForceToUpdate) View.GONE else View.VISIBLE
        val notWifiDialog = showDialog(binding.root)
        binding.tvSure.setOnClickListener {
            notWifiDialog.dismiss()
            startDownload()
        }
        binding.tvCancel.setOnClickListener {
            notWifiDialog.dismiss()
            clickListener.onNegativeButtonClick()
        }
    }

    private fun showDialog(view: View): Dialog {
        val newDialog = Dialog(context, R.style.dialog)
        newDialog.setContentView(view)
        // Back key and outside touches cannot close the dialog, so on a forced update, where
        // cancel is hidden, confirm is the only way out.
        newDialog.setCancelable(false)
        newDialog.window?.apply {
            setGravity(Gravity.CENTER)
            // Width is 80% of the screen, e.g. 864 px on a 1080 px wide screen; height follows the
            // content.
            setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
        newDialog.show()
        dialog = newDialog
        return newDialog
    }

    private fun startDownload() {
        val file = File(config.savePath, config.localName)
        // Without append mode any earlier file is removed, so the download starts from byte zero.
        if (!config.isAppendDownload) file.delete()
        listener.onStart()
        task = FileDownloader.getImpl().create(config.url)
            .setPath(file.absolutePath)
            .setListener(object : FileDownloadSampleListener() {
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // An unknown or zero length is skipped to avoid dividing by zero. The Long
                    // multiply keeps soFarBytes * 100 from overflowing Int past about 21 MB; for
                    // example, 512 of 2048 bytes gives 25.
                    if (totalBytes > 0) listener.onDownloading((soFarBytes * 100L / totalBytes).toInt())
                }

                override fun completed(task: BaseDownloadTask) {
                    // Case is ignored because the local hash is uppercase hex. A mismatch deletes
                    // the file, so a corrupt installer is not left at the save path.
                    if (config.isCheckMd5 &&
                        !config.serverMd5.equals(DownloadUtil.getFileMD5ToString(file), ignoreCase = true)
                    ) {
                        file.delete()
                        listener.onDownloadError("安装包校验失败，请重新下载")
                        return
                    }
                    listener.onDownloadSuccess()
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    listener.onDownloadError("下载失败：${e.message}")
                }
            })
        task?.start()
    }

    /**
     * 关闭对话框并暂停下载
     */
    fun destroy() {
        dialog?.dismiss()
        dialog = null
        task?.pause()
        task = null
    }
}
