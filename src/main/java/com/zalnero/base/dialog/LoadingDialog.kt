/*
 * Non-cancelable loading dialog whose layout is bound in the constructor, so the message passed
 * in, or its default, shows at once. setMessage can change the text later, and a null message
 * falls back to the default text.
 */
package com.zalnero.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zalnero.base.R
import com.zalnero.base.databinding.DialogProgressView2Binding

class LoadingDialog(
    context: Context,
    val message: String? = "加载中..."
) :
    Dialog(context, R.style.loading_dialog) {

    var binding: DialogProgressView2Binding? = null

    init {
        setCancelable(false);
        setCanceledOnTouchOutside(false)
        setDialogStyle(context)
    }


    private fun setDialogStyle(context: Context) {
        binding =
            DialogProgressView2Binding.inflate(LayoutInflater.from(context))
        binding?.let { setContentView(it.root) }
        binding?.tvLoadingMsg?.text = message
    }


    fun setMessage(message: String?) {
        binding?.tvLoadingMsg?.text = if (message == null) "加载中..." else message
    }
}
