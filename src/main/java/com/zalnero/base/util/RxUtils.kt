/*
 * Throttles clicks in two ways. clicks wraps each view's click listener in an Observable limited
 * by throttleFirst, while isDoubleClick compares against one timestamp shared by every caller.
 */
package com.zalnero.base.util

import android.os.SystemClock
import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 防重复点击
 */
object RxUtils {

    /**
     * 默认的点击间隔（毫秒）
     */
    private const val DEFAULT_INTERVAL = 500L

    /**
     * 上一次点击的时间，isDoubleClick使用
     */
    private var lastClickTime = 0L

    /**
     * 点击回调
     */
    fun interface OnRxViewClickListener {
        fun onRxViewClickListener(v: View?)
    }

    /**
     * 给多个控件设置点击，默认间隔内只响应第一次点击
     */
    @JvmStatic
    fun clicks(listener: OnRxViewClickListener, vararg views: View?) =
        clicks(DEFAULT_INTERVAL, listener, *views)

    /**
     * 给多个控件设置点击，interval毫秒内只响应第一次点击；为null的控件跳过
     */
    @JvmStatic
    fun clicks(interval: Long, listener: OnRxViewClickListener, vararg views: View?) {
        for (view in views) {
            if (view == null) continue
            // With interval 500, clicks at 0, 300 and 600 ms deliver the first and the third. The
            // 300 ms click falls inside the window opened at 0.
            Observable.create<View> { emitter ->
                view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(it) }
                // Disposing the subscription clears the view's click listener.
                emitter.setCancellable { view.setOnClickListener(null) }
            }.throttleFirst(interval, TimeUnit.MILLISECONDS)
                .subscribe { listener.onRxViewClickListener(it) }
        }
    }

    /**
     * 距上一次调用不足interval毫秒时返回true
     */
    @JvmStatic
    fun isDoubleClick(interval: Double): Boolean {
        val now = SystemClock.elapsedRealtime()
        val isDouble = now - lastClickTime < interval
        // The timestamp is updated on every call, even one that returns true. So calls at 1000 and
        // 1300 ms with interval 500 return true for the second.
        lastClickTime = now
        return isDouble
    }
}
