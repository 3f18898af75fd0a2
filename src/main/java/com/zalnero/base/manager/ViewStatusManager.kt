/*
 * Gives a view press feedback through a touch listener that replaces any previous one. The view
 * dims to 0.6 alpha on touch down and returns to full opacity on up or cancel.
 */
package com.zalnero.base.manager

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * 控件按下状态：按下时半透明，抬起或取消时恢复
 */
object ViewStatusManager {

    private const val PRESSED_ALPHA = 0.6f

    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setViewFocusChanged(view: View?) {
        view?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = PRESSED_ALPHA
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // 不消费事件，点击照常响应
            false
        }
    }
}
