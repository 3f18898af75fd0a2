/*
 * Shows a centered, non-cancelable progress dialog with a title, content text, a bar and a
 * "current/max" label. The caller sets the total with setProgressMax, then calls updateProgress
 * once per completed request. Each call advances the bar by a fixed step multiplied by the call
 * count, capped at the maximum. setErrorMessage switches the dialog to an interrupted state that
 * shows the reason and the close icon.
 */
package com.zalnero.geoartery.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogTaskProgressBinding

/**任务进度条对话框
 */
class TaskProgressDialog(context: Context) : Dialog(context) {
    private val binding = DialogTaskProgressBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setGravity(Gravity.CENTER)
        setContentView(binding.root)
        // The width is 70% of the app screen width, for example 1080 px gives 756 px, and the
        // height wraps the content.
        window?.setLayout((ScreenUtils.getAppScreenWidth() * 0.7).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Dialog_Msg)
        // With max 0, any updateProgress before setProgressMax shows "0/0", because a max of 0 is
        // always <= the computed step.
        binding.pbDownloadProgressDialog.max = 0
        binding.pbDownloadProgressDialog.progress = 0
        binding.ivProgressDialogClose.setOnClickListener {
            dismiss()
        }
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close the dialog; only the close icon can, and
        // setErrorMessage makes it visible.
        setCancelable(false)
    }

    fun setTitle(title: String): TaskProgressDialog {
        binding.tvTitleProgressDialog.text = title
        return this
    }

    fun setContent(content: String): TaskProgressDialog {
        binding.tvContentProgressDialog.text = content
        return this
    }

    /**
     * The setter also redraws the error views. The JVM name avoids a clash with the explicit
     * setErrorMessage function, which has the same signature.
     */
    @set:JvmName("errorMessage")
    var errorMessage = ""
        set(errorMsg) { field = errorMsg; setErrorMessage(errorMsg) }
    @SuppressLint("SetTextI18n")
    fun setErrorMessage(errorMsg: String) {
        binding.tvErrorContentProgressDialog.visibility = View.VISIBLE
        binding.tvErrorContentProgressDialog.text = "操作中断原因：" + errorMsg + "\n温馨提示:如果领取任务数据丢失，可在任务中心界面找到对应的项目点击同步按钮找回！"
        binding.tvTitleProgressDialog.text = "当前操作已中断！"
        binding.tvContentProgressDialog.visibility = View.GONE
        binding.ivProgressDialogClose.visibility = View.VISIBLE
    }

    /**
     * Counts updateProgress calls, starting at 1, so it always equals the calls made so far plus
     * one.
     */
    private var requestNumber = 1

    fun updateProgress(steSize: Int) {
        // Progress is cumulative rather than added. With max 25 and a step of 10, calls give 10,
        // 20, then 30 capped to 25, which shows "25/25".
        val size = if (binding.pbDownloadProgressDialog.max <= steSize * requestNumber) {
            binding.pbDownloadProgressDialog.max
        } else {
            steSize * requestNumber
        }
        if (binding.tvPercentProgressDialog.visibility == View.INVISIBLE) {
            binding.tvPercentProgressDialog.visibility = View.VISIBLE
        }
        binding.pbDownloadProgressDialog.progress = size
        binding.tvPercentProgressDialog.text = "${size}/${binding.pbDownloadProgressDialog.max}"
        requestNumber++
    }

    fun setProgressMax(max: Int) {
        binding.pbDownloadProgressDialog.max = max
    }

    fun setPercentContent(percentContent: String) {
        binding.tvPercentProgressDialog.text = percentContent
    }

    /**
     * The getter is renamed for the same JVM signature clash, here with getNowRequestNumber.
     */
    @get:JvmName("nowRequestNumber")
    val nowRequestNumber get() = getNowRequestNumber()
    fun getNowRequestNumber(): Int {
        return requestNumber
    }
}
