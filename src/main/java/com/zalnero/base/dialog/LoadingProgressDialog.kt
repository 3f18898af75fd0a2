/*
 * Non-cancelable download progress dialog. The binding is inflated in the constructor, so setTitle
 * and setProgress can write to its views before onCreate attaches them.
 */
package com.zalnero.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.R
import com.zalnero.base.databinding.DialogLoadingProgressBinding

class LoadingProgressDialog(context: Context) :
    Dialog(context, R.style.CustomDialog) {
    lateinit var binding: DialogLoadingProgressBinding

    init {
        binding =
            DialogLoadingProgressBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(binding.root)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Converts byte counts to megabytes with two decimals and the share to a whole-number percent:
     * 5242880 of 10485760 shows 50 and 5.00M/10.00M. When current equals total, the dialog
     * dismisses instead of updating.
     */
    fun setProgress(current: Double, total: Double) {
        val size = NumberUtils.format(current / 1024.0 / 1024.0, 2)
        val downloadSize = NumberUtils.format(total / 1024.0 / 1024.0, 2)
        if (current == total) {
            dismiss()
        } else {
            val progress: String = NumberUtils.format(current / total * 100, 0)
            binding.loadingProgress.progress = progress.toInt()
            binding.tvProgress.text = "$size" + "M/" + downloadSize +
                "M"
        }
    }
}
