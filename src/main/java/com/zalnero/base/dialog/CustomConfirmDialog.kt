/*
 * Builds a centered single-button dialog in its constructor, at 70% of the screen width (756 px on
 * a 1080 px screen) with a transparent background. The confirm button calls the optional listener
 * with which = 1 and then dismisses, while the close icon only dismisses.
 */
package com.zalnero.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.R
import com.zalnero.base.databinding.DialogCustomConfirmBinding

/**
 * 默认单按钮
 */
class CustomConfirmDialog(
    cxt: Context,
    title: String?,
    message: CharSequence?,
    positiveText: String?,
    positiveBtnListener: DialogInterface.OnClickListener?) : Dialog(cxt, R.style.dialog) {

    /**
     * Inflated as a property initializer, which runs before init, so init can already set it as
     * the content view.
     */
    val binding: DialogCustomConfirmBinding = DialogCustomConfirmBinding.inflate(LayoutInflater.from(cxt))

    init {
        window!!.setGravity(Gravity.CENTER)
        setContentView(binding.getRoot())
        window!!.setLayout((ScreenUtils.getScreenWidth() * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window!!.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(message)
        binding.tvConfirm.setText(positiveText)
        binding.tvConfirm.setOnClickListener { view: View? ->
            positiveBtnListener?.onClick(this, 1)
            dismiss()
        }
        binding.ivClose.setOnClickListener { view: View? ->
            dismiss()
        }
        // Outside touches do not cancel the dialog; the back key is not disabled here.
        setCanceledOnTouchOutside(false)
    }
}
