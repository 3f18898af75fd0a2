/*
 * Drives a task-claiming dialog. It opens on a tips layout with a start button, and a tap switches
 * to the progress layout and runs the caller's block. The caller then reports the outcome through
 * showProgress, showError or showFinish. The companion's show stores the tips text in arguments
 * and the block in a plain field, then shows the dialog.
 */
package com.zalnero.geoartery.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zalnero.base.util.visible

class TakeTaskProgressDialogFragment : DownLoadingDialogFragment() {

    /**
     * Kept only in memory, not in arguments, so a dialog recreated by the system has null here and
     * the start tap only switches layouts.
     */
    private var downloadBlock: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("任务领取")
        showTipsLayout()
        binding.btnStart.text = "开始领取"
        binding.tvTips.text = arguments?.getString("tips")
        binding.btnStart.setOnClickListener {
            showProgressLayout()
            downloadBlock?.invoke()
        }
    }

    private fun showTipsLayout() {
        visible(binding.llTips, true)
        visible(binding.llProgress, false)
    }

    private fun showProgressLayout() {
        visible(binding.llTips, false)
        visible(binding.llProgress, true)
    }

    fun showError(message: String) {
        // Errors reuse the progress layout, replacing its labels with failure text and a confirm
        // button caption.
        showProgressLayout()
        setProgress(-1)
        setMessage(message)
        binding.progressView.text = "领取失败"
        binding.btnFinish.text = "确定"
    }

    fun showProgress(progress: Int) {
        showProgressLayout()
        setProgress(progress)
    }

    fun showFinish(message: String) {
        showProgressLayout()
        // The message is set before progress reaches 100.
        setMessage(message)
        setProgress(100)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            tips: String,
            downloadBlock: () -> Unit
        ): TakeTaskProgressDialogFragment {
            return TakeTaskProgressDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("tips", tips)
                    }
                    this.downloadBlock = downloadBlock
                }.also {
                    it.show(fragmentManager, "takeTaskDialog")
                }
        }
    }
}
