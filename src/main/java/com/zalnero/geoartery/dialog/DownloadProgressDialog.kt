/*
 * A plain dialog showing a download progress bar and percentage. It cannot be cancelled by back or
 * outside touch, so it stays up until the caller dismisses it. The reply button only invokes the
 * callback passed in.
 */
package com.zalnero.geoartery.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogDownloadProgressBinding

class DownloadProgressDialog(context: Context, callback: () -> Unit) :
    Dialog(context, R.style.CustomDialog) {

    private val binding = DialogDownloadProgressBinding.inflate(LayoutInflater.from(context))

    init {
        binding.pbDownload.max = 100
        binding.pbDownload.progress = 0

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)
        val window = this.window
        window?.apply {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            attributes.apply {
                gravity = Gravity.CENTER
                // Width is 80% of the display width. For example, 1080 px gives 864 px.
                width = (metrics.widthPixels * 0.8).toInt()
            }.also {
                attributes = it
            }
        }

        binding.btnReply.setOnClickListener {
            callback()
        }
    }

    /**
     * The percentage text shows the value exactly as passed, while the bar's maximum is 100.
     */
    fun updateProgress(progress: Int) {
        binding.pbDownload.progress = progress
        binding.tvPercent.text = "$progress%"
    }
}
