/*
 * Popup panel that shows one tapped map coordinate with copy and close buttons. updatePos rounds
 * the point, stores it and makes the panel visible. The copy button puts the stored point on the
 * clipboard. close clears the point and hides the panel. Axis labels read longitude/latitude or
 * X/Y, depending on whether the configured EPSG code is geographic.
 */
package com.zalnero.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * description: 坐标采集View
 */
class MapCoordCollectView : ConstraintLayout {

    private var tvX: TextView? = null
    private var tvY: TextView? = null
    private val df = DecimalFormat("#.00000000", DecimalFormatSymbols(Locale.US))

    private var isGeographic = false
    private var mClickedMapPos: MapPos? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.view_coord_collect, this)
        tvX = findViewById(R.id.pop_x)
        tvY = findViewById(R.id.pop_y)
        findViewById<View>(R.id.pop_copy_btn).setOnClickListener {
            // Copies the rounded values stored by updatePos, not the raw position that was passed
            // in.
            ClipboardUtils.copyText("坐标：" + mClickedMapPos!!.x + "," + mClickedMapPos!!.y)
            ToastUtils.showToast("复制成功")
        }

        // Decided once at construction. Later changes to GeoArteryConfig.EPSG do not relabel this
        // view.
        isGeographic = MapTools.isGeographic(GeoArteryConfig.EPSG)
    }

    /**
     * 设置关闭按钮的监听
     */
    fun setOnCloseClickListener(onCloseClickListener: OnClickListener?) {
        findViewById<View>(R.id.pop_close).setOnClickListener(onCloseClickListener)
    }


    fun updatePos(mapPos: MapPos) {
        // Rounds to 8 decimals by formatting and then parsing. For example, 116.123456789 becomes
        // "116.12345679" and then 116.12345679, using DecimalFormat's default HALF_EVEN rounding.
        val x: Double = df.format(mapPos.x).toDouble()
        val y: Double = df.format(mapPos.y).toDouble()
        mClickedMapPos = MapPos(x, y)

        val xTitle: String = if (isGeographic) "经度" else "X"
        val yTitle: String = if (isGeographic) "纬度" else "Y"
        tvX!!.text = "${xTitle}：${x}"
        tvY!!.text = "${yTitle}：${y}"

        visibility = View.VISIBLE
    }

    fun close() {
        mClickedMapPos = null
        visibility = View.GONE
    }

}
