/*
 * Builds its whole layout in code: a titled white panel holding a grid of fixed color swatches,
 * with the swatch equal to initialColor drawn with a heavier black border. Tapping a swatch hands
 * that color to the current listener and then closes the dialog. The listener can come from the
 * constructor or be replaced later through setOnColorChangedListener.
 */
package com.zalnero.map.layermanager.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.zalnero.base.R

/**
 * 颜色选择对话框：点击色块即选中该颜色并关闭
 *
 * @param initialColor 当前颜色，带边框显示
 * @param listener 颜色选中回调
 */
class ColorPickerDialog @JvmOverloads constructor(
    context: Context,
    private val initialColor: Int,
    private var listener: ((Int) -> Unit)? = null
) : Dialog(context, R.style.CustomDialog) {

    /**
     * Twelve swatches, which make three rows at four columns. The two hex literals exceed Int's
     * range, so Kotlin types them as Long, and toInt keeps the same 32-bit ARGB value.
     */
    private val colors = intArrayOf(
        Color.RED, 0xFFFF8800.toInt(), Color.YELLOW, Color.GREEN,
        Color.CYAN, Color.BLUE, 0xFF8800FF.toInt(), Color.MAGENTA,
        Color.WHITE, Color.LTGRAY, Color.GRAY, Color.BLACK
    )

    init {
        // Sizes are converted from dp so swatches keep the same physical size across densities;
        // the panel padding is twice the margin.
        val size = ConvertUtils.dp2px(40f)
        val margin = ConvertUtils.dp2px(6f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(margin * 2, margin * 2, margin * 2, margin * 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = margin.toFloat()
            }
        }
        root.addView(TextView(context).apply {
            text = "选择颜色"
            setTextColor(Color.BLACK)
            textSize = 16f
            setPadding(0, 0, 0, margin)
        })
        val grid = GridLayout(context).apply { columnCount = 4 }
        colors.forEach { color ->
            grid.addView(View(context).apply {
                background = GradientDrawable().apply {
                    setColor(color)
                    // The highlight needs an exact ARGB match, so an initialColor outside the
                    // palette, or with a different alpha, leaves every swatch with the thin gray
                    // border.
                    setStroke(
                        ConvertUtils.dp2px(if (color == initialColor) 3f else 1f),
                        if (color == initialColor) Color.BLACK else Color.GRAY
                    )
                }
                setOnClickListener {
                    // listener is read at tap time, so one set later through
                    // setOnColorChangedListener still receives the pick; with none set, the dialog
                    // just closes.
                    listener?.invoke(color)
                    dismiss()
                }
            }, GridLayout.LayoutParams().apply {
                width = size
                height = size
                setMargins(margin, margin, margin, margin)
            })
        }
        root.addView(grid)
        setContentView(root)
        // Sizes the window to its content on both axes.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnColorChangedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
