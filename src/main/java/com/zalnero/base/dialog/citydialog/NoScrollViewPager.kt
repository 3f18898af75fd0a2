/*
 * A ViewPager whose swipe paging is off until setScroll(true) is called. When disabled, it
 * declines to intercept touches, so its children still get them, and it consumes any touch that
 * reaches it without passing it to the paging logic.
 */
package com.zalnero.base.dialog.citydialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * @description 无法滚动的ViewPager
 */
class NoScrollViewPager : ViewPager {


    private var isScroll: Boolean = false;

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {

    }

    constructor(context: Context?) : super(context!!) {};


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves gestures with the child views instead of taking them over for a
        // page drag.
        return if (isScroll) super.onInterceptTouchEvent(ev) else false
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning true swallows the event, so it neither pages nor bubbles up to a parent.
        return if (isScroll) super.onTouchEvent(ev) else true
    }


    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }


}
