/*
 * Creates and fully configures a centered alert dialog inside its constructor, so the new instance
 * is ready to show. The window is sized to 80% of the screen width, for example 864 px on a 1080
 * px screen, with content-driven height and a transparent background. Each button calls its
 * optional listener with a fixed which value and then always dismisses the dialog. Touching
 * outside does not cancel it.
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
import com.zalnero.base.databinding.DialogCustomAlertBinding

/**
 * 默认弹出框
 */
class CustomAlertDialog(
    cxt: Context?,
    title: String?,
    message: CharSequence?,
    positiveText: String?,
    negativeText: String?,
    positiveBtnListener: DialogInterface.OnClickListener?,
    negativeBtnListener: DialogInterface.OnClickListener?,
    isShowCancel: Boolean = true,
    neutralText: String? = null,
    neutralBtnListener: DialogInterface.OnClickListener? = null) :
    Dialog(cxt!!, R.style.dialog) {

    /**
     * Exposed so callers can reach the inflated views after construction.
     */
    val binding: DialogCustomAlertBinding

    init {
        binding = DialogCustomAlertBinding.inflate(LayoutInflater.from(cxt))
        window?.apply {
            setGravity(Gravity.CENTER)
            this@CustomAlertDialog.setContentView(binding.getRoot())
            setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.color.transparent)
            setWindowAnimations(R.style.Animation_Bottom_Dialog)
        }
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(message)
        binding.tvConfirm.setText(positiveText)
        binding.tvCancel.setText(negativeText)
        // isShowCancel only hides the cancel button; its click listener is still attached.
        binding.tvCancel.setVisibility(if (isShowCancel) View.VISIBLE else View.GONE)
        // Listeners receive 1 here, 0 from cancel and 2 from neutral, so they must compare against
        // these values.
        binding.tvConfirm.setOnClickListener { view: View? ->
            positiveBtnListener?.onClick(this, 1)
            dismiss()
        }
        // The close icon dismisses without calling any listener.
        binding.ivClose.setOnClickListener { view: View? ->
            dismiss()
        }
        binding.tvCancel.setOnClickListener { view: View? ->
            negativeBtnListener?.onClick(this, 0)
            dismiss()
        }
        // The neutral button is made visible and wired only when neutralText is non-empty.
        if (!neutralText.isNullOrEmpty()) {
            binding.tvNeutral.setVisibility(View.VISIBLE)
            binding.tvNeutral.setText(neutralText)
            binding.tvNeutral.setOnClickListener { view: View? ->
                neutralBtnListener?.onClick(this, 2)
                dismiss()
            }
        }
        setCanceledOnTouchOutside(false)
    }
}
