/*
 * Draws a diagonal corner ribbon: a small triangle at the top-left and at the bottom-right corner,
 * a filled band from the top edge to the right edge, and text turned 45 degrees about the view
 * centre. Both constructors call init for default sizes, colours and text. onSizeChanged stores
 * the size and centre that draw reads. draw builds every shape with one reused Path and Paint.
 * setText and setBgColor change state, call invalidate so draw runs again, and return the view for
 * chaining.
 */
package com.zalnero.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zalnero.base.util.ColorUtils

class LabelView : View {
    /**
     * 内容区域宽
     */
    private var width = 0f

    /**
     * 内容区域高
     */
    private var height = 0f

    /**
     * 中心点 x
     */
    private var centerX = 0f

    /**
     * 中心点 y
     */
    private var centerY = 0f

    /**
     * 标签宽
     */
    private var labelWidth = 0f

    /**
     * 点击区域宽
     */
    private var pointWidth = 0f

    /**
     * 点击区域高
     */
    private var pointHeight = 0f

    /**
     * 画笔
     */
    private lateinit var paint: Paint

    /**
     * 标签内容
     */
    private var text = ""

    /**
     * 标签颜色
     */
    private var labelColor = 0

    /**
     * 点击颜色
     */
    private var pointColor = 0

    /**
     * 文字颜色
     */
    private var textColor = 0

    /**
     * new实例化时调用的构造器
     * @param context 实例化使用的context
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * 动态改变标签内容
     * @param text 标签内容
     */
    fun setText(text: String): LabelView {
        this.text = text
        invalidate()
        return this
    }

    /**
     * 设置标签颜色#b21e42
     * @param colorString 色值 #为开头
     * @param alpha 透明度
     */
    fun setBgColor(
        colorString: String,
        alpha: Float
    ): LabelView {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; pointColor
        // uses the same string after ColorUtils.getColorAlpha applies alpha.
        labelColor = Color.parseColor(colorString)
        pointColor =
            Color.parseColor(ColorUtils.getColorAlpha(colorString, alpha))
        invalidate()
        return this
    }

    /**
     * xml实例化使用的构造器
     * @param context 实例化使用的context
     * @param attrs 属性值集合
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Reused for every shape, so draw resets it before each one.
     */
    private lateinit var path: Path

    /**
     * 初始化默认数据
     */
    private fun init() {
        // Pixel sizes: labelWidth is the band's thickness measured along each edge, and pointWidth
        // and pointHeight size the corner triangles.
        labelWidth = 100f
        pointWidth = 10f
        pointHeight = 17f
        paint = Paint()
        path = Path()
        paint.isAntiAlias = true
        paint.strokeWidth = 10f
        // A transparent background means only the drawn ribbon shows.
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        labelColor = Color.parseColor("#EA6724")
        pointColor = Color.parseColor("#C43200")
        text = "测试内容"
        textColor = Color.WHITE
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 内容区域宽
        width = w.toFloat()
        // 内容区域高
        height = h.toFloat()
        // 中心点 x
        centerX = (w / 2).toFloat()
        // 中心点 y
        centerY = (h / 2).toFloat()
    }

    /**
     * 每当需要重新绘画自定义的空间时会调用该方法

     * @param canvas    画布
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // 映射点
        path.reset()
        // With defaults, the triangle's points are (10,0), (36,17) and (0,17).
        path.moveTo(pointWidth, 0f)
        path.lineTo(pointWidth + 26, pointHeight)
        path.lineTo(0f, pointHeight)
        path.close()
        paint.color = pointColor
        canvas.drawPath(path, paint)

        path.reset()
        // Mirror of the first triangle, e.g. (w, h-10), (w-17, h), (w-17, h-36).
        path.moveTo(width, height - pointWidth)
        path.lineTo(width - pointHeight, height)
        path.lineTo(width - pointHeight, height - pointWidth - 26)
        path.close()
        paint.color = pointColor
        canvas.drawPath(path, paint)

        // 标签主体
        path.reset()
        paint.color = labelColor
        paint.style = Paint.Style.FILL
        // The band's corners are (110,0), (10,0), (w, h-10) and (w, h-110); the fill closes the
        // shape, and its edges lie at 45 degrees only when w equals h, matching the text rotation.
        path.moveTo(pointWidth + labelWidth, 0f)
        path.lineTo(pointWidth, 0f)
        path.lineTo(width, height - pointWidth)
        path.lineTo(width, height - pointWidth - labelWidth)
        canvas.drawPath(path, paint)

        // 顺时针旋转45度
        canvas.rotate(45f, centerX, centerY)
        // 文字的位置（水平居中）
        val textLocationX = width / 2
        // 文字的位置（垂直居中）
        val textLocationY = (height - pointWidth - labelWidth / 2f) / 2f
        // For a 200 by 200 view, y = (200 - 10 - 50) / 2 = 70 and x = 100, in rotated coordinates.
        paint.color = textColor
        paint.style = Paint.Style.FILL
        paint.textSize = 25f
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, textLocationX, textLocationY, paint)
    }
}
