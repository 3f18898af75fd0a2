/*
 * Shows toasts through the application context, with ThreadUtils.runOnUiThread moving the work
 * onto the main thread when needed. The three text methods share show and differ only in duration,
 * while showImg inflates a custom layout with an icon and text. Both paths return early when the
 * text is null or empty.
 */
package com.zalnero.base.util

import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.base.databinding.LayoutToastViewBinding

/**
 * 吐司提示，可在任意线程调用，总在主线程显示
 */
object ToastUtils {

    /**
     * 短时间提示
     */
    @JvmStatic
    fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    /**
     * 长时间提示
     */
    @JvmStatic
    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    /**
     * 默认提示（短时间）
     */
    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    /**
     * 带图标的提示
     *
     * @param msg      提示内容
     * @param icon     图标
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    @JvmStatic
    fun showImg(msg: CharSequence?, @DrawableRes icon: Int, duration: Int) {
        if (msg.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread {
            // A new layout is inflated from the application context for every toast, so no view is
            // reused between toasts.
            val binding = LayoutToastViewBinding.inflate(LayoutInflater.from(Utils.getApp()))
            binding.iamge.setImageResource(icon)
            binding.tvContent.text = msg
            val toast = Toast(Utils.getApp())
            toast.duration = duration
            @Suppress("DEPRECATION")
            toast.view = binding.root
            toast.show()
        }
    }

    private fun show(msg: CharSequence?, duration: Int) {
        // 空内容不提示
        if (msg.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), msg, duration).show() }
    }
}
