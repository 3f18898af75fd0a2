/*
 * Clips its own drawing to a rectangle whose four rounded corners can differ in size, with the
 * sizes read in pixels from the RoundView styleable attributes. The constructor resolves the four
 * corner radii once, and onDraw rebuilds the clip path from them and the current size on every
 * draw. The radius fields are public and read only in onDraw, so a change to them takes effect on
 * the next redraw.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.zalnero.geoartery.R

/**
 * 圆角布局，按四个角的半径裁剪绘制区域
 *
 */
@Suppress("unused")
class RoundRectLayout : RelativeLayout {
    /**
     * This shared radius only fills corners whose own radius is still zero after the attributes
     * are read.
     */
    var radius = 0
    var leftTopRadius = 0
    var rightTopRadius = 0
    var leftBottomRadius = 0
    var rightBottomRadius = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.RoundView)
        radius = array.getDimensionPixelOffset(2, 0)
        leftTopRadius = array.getDimensionPixelOffset(1, 0)
        rightTopRadius = array.getDimensionPixelOffset(4, 0)
        leftBottomRadius = array.getDimensionPixelOffset(0, 0)
        rightBottomRadius = array.getDimensionPixelOffset(3, 0)
        //未单独设置的角使用统一半径
        if (radius != 0) {
            if (leftTopRadius == 0) leftTopRadius = radius
            if (rightTopRadius == 0) rightTopRadius = radius
            if (leftBottomRadius == 0) leftBottomRadius = radius
            if (rightBottomRadius == 0) rightBottomRadius = radius
        }
        array.recycle()
        // A view group skips onDraw unless told it draws, so the clip below needs this.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val leftXRadius = leftTopRadius.coerceAtLeast(leftBottomRadius)
        val rightXRadius = rightTopRadius.coerceAtLeast(rightBottomRadius)
        val topYRadius = leftTopRadius.coerceAtLeast(rightTopRadius)
        val bottomYRadius = leftBottomRadius.coerceAtLeast(rightBottomRadius)
        // The view clips only if the opposing radii fit. For example, a width of 100 with left
        // radii 30 and 10 and right radii 20 and 40 needs 100 > 30 + 40, so it clips, while a
        // width of 70 would draw unclipped.
        if (width > (leftXRadius + rightXRadius) && height > (topYRadius + bottomYRadius)) {
            val path = Path()
            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo((width - rightTopRadius).toFloat(), 0f)
            path.quadTo(
                width.toFloat(), 0f, width.toFloat(), rightTopRadius.toFloat()
            )
            path.lineTo(width.toFloat(), (height - rightBottomRadius).toFloat())
            path.quadTo(
                width.toFloat(), height.toFloat(),
                (width - rightBottomRadius).toFloat(), height.toFloat()
            )
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(
                0f, height.toFloat(),
                0f, (height - leftBottomRadius).toFloat()
            )
            path.lineTo(0f, leftTopRadius.toFloat())
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

}
