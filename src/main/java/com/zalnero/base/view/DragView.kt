/*
 * A LinearLayout that follows the finger by changing its translation, keeping its first child's
 * measured size inside the display and below a top limit equal to the notch height. A tap, meaning
 * no movement and a press under 100 ms, goes to the listener saved by setOnClickListener. Dragging
 * and tapping work only after setSlide(true), because otherwise the down event is not consumed.
 */
package com.zalnero.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import com.zalnero.base.util.NotchScreenUtils

/**
 * 可拖动的控件(也可设置是否可拖动)
 */
class DragView : LinearLayout {
    private var dx = 0f
    private var dy = 0f
    private var moveX = 0f
    private var moveY = 0f
    /**
     * Down sets it true so the gesture keeps arriving; a tap clears it on up.
     */
    private var isDrag = true
    private var dragTime : Long = 0
    private var mListener: OnClickListener? = null
    private var isDragEd = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Top limit for y in pixels, read when sliding is enabled and kept if sliding is disabled
     * later.
     */
    private var specialHeight = 0
    private var isSlide = false
    fun setSlide(slide: Boolean) {
        isSlide = slide
        if (slide) {
            specialHeight = NotchScreenUtils.getNatchScreenHeight(context)
        }
    }

    /**
     * Requires at least one child, whose measured size stands in for the view's size in the bounds
     * checks.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var lastX = 0f
        var lastY = 0f
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        val curHeight = getChildAt(0).measuredHeight
        val curWidth = getChildAt(0).measuredWidth
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragEd = false
                isDrag = true
                moveX = event.x
                moveY = event.y
                dragTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                dx = event.x - moveX //移动的距离
                dy = event.y - moveY //移动的距离
                // Keeps x + dx if the child stays fully inside; otherwise it snaps right when x is
                // past a third of the width, else to 0. Example: width 1080, child 200, x 900, dx
                // 50 gives 1150 > 1080 and 900 > 360, so x becomes 880. If x is already out of
                // range, lastX stays 0.
                if (x >= 0 && x + curWidth <= width) {
                    lastX = if (x + dx > 0 && x + dx + curWidth < width) {
                        x + dx
                    } else if (x > width / 3) {
                        (width - curWidth).toFloat()
                    } else {
                        0f
                    }
                }
                if (y >= specialHeight && y + curHeight <= height) {
                    lastY = if (y + dy > specialHeight && y + dy + curHeight < height) {
                        y + dy
                    } else if (y > height / 3) {
                        (height - curHeight).toFloat()
                    } else {
                        specialHeight.toFloat()
                    }
                } else {
                    // Out of vertical range, the view returns to the top limit.
                    lastY = specialHeight.toFloat()
                }
                // Subtracting left and top turns the target position into a translation.
                translationX = lastX - left
                translationY = lastY - top
                Log.e("拖拽", "onTouchEvent: $lastX  $lastY")
            }
            MotionEvent.ACTION_UP -> {
                val pressTime = System.currentTimeMillis() - dragTime
                if (isDragEd) {
                    isDrag = true
                } else {
                    dx = event.x - moveX
                    dy = event.y - moveY
                    // A tap needs the up point to equal the down point and a press shorter than
                    // 100 ms; anything else counts as a drag.
                    if (dx == 0f && dy == 0f && pressTime < 100) {
                        isDrag = false
                        if (mListener != null) {
                            mListener!!.onClick(this)
                        }
                    } else {
                        isDragEd = true
                        isDrag = true
                    }
                }
            }
        }
        // With sliding off this returns false, so ACTION_DOWN is not consumed and the rest of the
        // gesture is not delivered here.
        return if (isSlide) isDrag else isSlide
    }

    /**
     * The listener is kept here instead of being passed to the base view, so clicks come only from
     * the tap check in onTouchEvent.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mListener = l
    }
}
