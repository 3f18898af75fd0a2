/*
 * Reads the platform's status_bar_height dimension by name from the given context's resources, or
 * from the system resources when context is null. A resource id of 0, meaning the resource was not
 * found, gives 0.
 */
package com.zalnero.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

/**
 * 刘海屏/状态栏高度
 */
object NotchScreenUtils {

    /**
     * 顶部需要让出的高度（状态栏高度，刘海屏的状态栏包含刘海），单位px
     * context为空时取系统资源
     */
    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNatchScreenHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val resId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) res.getDimensionPixelSize(resId) else 0
    }
}
