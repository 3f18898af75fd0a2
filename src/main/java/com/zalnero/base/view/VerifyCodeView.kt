/*
 * Shows a four-character code chosen at random and draws a new one when the view is clicked. The
 * character set leaves out 0, 1, I, O, i, l and o. refresh replaces the code and invalidates the
 * view so onDraw repaints it. Input is compared with the current code without regard to case.
 */
package com.zalnero.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * 图形验证码：显示随机的4位字母数字，点击换一个
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz"
        private const val LENGTH = 4
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 当前验证码
     */
    var code: String = newCode()
        private set

    init {
        setBackgroundColor(Color.parseColor("#EEEEEE"))
        setOnClickListener { refresh() }
    }

    /**
     * 换一个验证码
     */
    fun refresh() {
        code = newCode()
        invalidate()
    }

    /**
     * 输入是否与验证码一致（不区分大小写）
     */
    fun isEqualsIgnoreCase(input: String?): Boolean = code.equals(input, ignoreCase = true)

    /**
     * Each position is picked on its own, so characters may repeat.
     */
    private fun newCode() = (1..LENGTH).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = height * 0.6f
        // The width is split into five steps for four characters. At a width of 200 the step is
        // 40, so letters start at x 24, 64, 104 and 144, with the baseline at 70% of the height.
        val step = width / (LENGTH + 1f)
        code.forEachIndexed { i, c ->
            paint.color = Color.rgb(Random.nextInt(120), Random.nextInt(120), Random.nextInt(120))
            canvas.drawText(c.toString(), step * (i + 0.6f), height * 0.7f, paint)
        }
    }
}
