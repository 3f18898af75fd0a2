/*
 * A text view that draws a progress bar across its bottom quarter. Setting progress also shows it
 * as a percentage. Setting text afterwards replaces the percentage until progress changes again.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带进度条的文本：底部画出 progress 百分比的进度条，文本显示百分比（可用 text 覆盖）
 */
class RaeProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 进度 0-100，设置后文本显示为百分比 */
    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 150 becomes 100 and shows "100%".
            field = value.coerceIn(0, 100)
            text = "$field%"
            invalidate()
        }

    /** 进度条颜色 */
    var progressColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    /** 文本颜色（JVM 名避开 TextView.setTextColor） */
    var textColor: Int
        @JvmName("getProgressTextColor") get() = currentTextColor
        @JvmName("setProgressTextColor") set(value) = setTextColor(value)

    override fun onDraw(canvas: Canvas) {
        val barHeight = height / 4f
        val top = height - barHeight
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), paint)
        paint.color = progressColor
        // The filled width is proportional: at 40 on a 200 px wide view the bar runs to 80 px.
        // super.onDraw runs after both rectangles, so the text is painted over the bar.
        canvas.drawRect(0f, top, width * progress / 100f, height.toFloat(), paint)
        super.onDraw(canvas)
    }
}
