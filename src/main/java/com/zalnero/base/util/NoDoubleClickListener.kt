/*
 * Forwards a click to onNoDoubleClick only when more than 1000 ms have passed since the last
 * forwarded click.
 */
package com.zalnero.base.util

import android.util.Log
import android.view.View

/**
 * 防止View被连续点击
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // Dropped clicks leave the time unchanged: after a click forwarded at 0, a click at
            // 1000 is dropped and one at 1001 passes.
            lastClickTime = currentTime
            onNoDoubleClick(v)
        } else {
            Log.d("CLICK", "不要再点了")
        }
    }

    /**
     * 单击事件
     * @param view  view
     */
    abstract fun onNoDoubleClick(view: View)


    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000
    }
}
