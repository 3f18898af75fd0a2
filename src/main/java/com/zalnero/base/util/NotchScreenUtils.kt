package com.zalnero.base.util

import android.annotation.SuppressLint
import android.content.Context

/**
 * 刘海屏/状态栏高度
 */
object NotchScreenUtils {

    /**
     * 顶部需要让出的高度（状态栏高度，刘海屏的状态栏包含刘海），单位px
     */
    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNatchScreenHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
