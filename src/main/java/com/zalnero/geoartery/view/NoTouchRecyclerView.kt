package com.zalnero.geoartery.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不响应触摸事件的 RecyclerView
 *
 */
class NoTouchRecyclerView : RecyclerView {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * These constructors use !!, so a null context throws.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Intercepting every event sends it to onTouchEvent, which returns false. As a result,
        // children never receive touches and the gesture goes unconsumed.
        return true
    }
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
