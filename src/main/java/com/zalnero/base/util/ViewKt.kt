/*
 * Visibility helpers for View. gone, visible and invisible each take a flag that defaults to true
 * and switch to VISIBLE when the flag is false, and isVisible is true only for VISIBLE. The
 * top-level wrappers carry JvmName because they would otherwise share JVM signatures with the
 * extensions.
 */
package com.zalnero.base.util

import android.view.View

/**
 * flag为true时隐藏（GONE），否则显示
 */
fun View.gone(flag: Boolean = true) {
    visibility = if (flag) View.GONE else View.VISIBLE
}

/**
 * flag为true时显示，否则隐藏（GONE）
 */
fun View.visible(flag: Boolean = true) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * flag为true时不可见但占位（INVISIBLE），否则显示
 */
fun View.invisible(flag: Boolean = true) {
    visibility = if (flag) View.INVISIBLE else View.VISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** 同 View.gone，以普通函数形式调用 */
@JvmName("goneView")
fun gone(view: View, flag: Boolean = true) = view.gone(flag)

/** 同 View.visible，以普通函数形式调用 */
@JvmName("visibleView")
fun visible(view: View, flag: Boolean = true) = view.visible(flag)

/** 同 View.invisible，以普通函数形式调用 */
@JvmName("invisibleView")
fun invisible(view: View, flag: Boolean = true) = view.invisible(flag)
