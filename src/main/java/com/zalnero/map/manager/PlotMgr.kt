/*
 * Switches a map view between point plotting, freehand line drawing and a delete mode, and hands
 * finished geometry to a confirm listener. Each drawing mode owns one helper: GeometryDrawMgr for
 * points and ScrawlDrawMgr for lines. Entering one mode destroys the other mode's helper first, so
 * at most one helper is alive at a time. Undo, redo, confirm and reset go only to the helper of
 * the current mode. destroy() must be called to release whichever helper is still open.
 */
package com.zalnero.map.manager

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.enums.GeometryType
import com.zalnero.map.enums.PlotMode
import com.zalnero.map.listener.ScrawlEventListener
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.view.MapView

/**
 * 标绘 容器代理
 *
 * @property mapView MapView
 * @property onPlotGeometryConfirmListener PlotMgr.OnPlotGeometryConfirmListener?
 */
class PlotMgr(
    val mapView: MapView,
    var lineColor: Int,
    var lineWidth: Float,
    val onPlotGeometryConfirmListener: OnPlotGeometryConfirmListener?
) {
    /**
     * Only one of these two helpers is non-null outside a mode switch; each becomes null again
     * once it is closed.
     */
    private var mGeometryDrawMgr: GeometryDrawMgr? = null
    private var mScrawlDrawMgr: ScrawlDrawMgr? = null

    var currentDrawMode: PlotMode = PlotMode.MODE_PLOT_POINT
        private set

    /**
     * Point mode is entered at construction, so a point helper exists as soon as the object is
     * built.
     */
    init {
        currentDrawMode = PlotMode.MODE_PLOT_POINT
        changeDrawMode(currentDrawMode)
    }

    /**
     * 切换标绘编辑模式
     *
     * @param drawMode PlotMode
     */
    fun changeDrawMode(drawMode: PlotMode) {
        // The mode is recorded even for values that fall through to the empty branch, so undo,
        // redo, confirm and reset then do nothing.
        currentDrawMode = drawMode
        when (drawMode) {
            PlotMode.MODE_PLOT_POINT -> {
                drawPointMode()
            }

            PlotMode.MODE_PLOT_LINE -> {
                drawPolylineMode()
            }
            // Delete mode closes both helpers and leaves no drawing active.
            PlotMode.MODE_PLOT_DELETE -> {
                closeDrawPoint()
                closeDrawScrawl()
            }
            else -> {
            }
        }
    }

    private fun closeDrawPoint() {
        mGeometryDrawMgr?.onDestroy()
        mGeometryDrawMgr = null
    }

    private fun closeDrawScrawl() {
        mScrawlDrawMgr?.onDestroy()
        mScrawlDrawMgr = null
    }

    /**
     * 绘制直线操作
     */
    private fun drawPolylineMode() {
        closeDrawPoint()
        // Re-selecting line mode while a line helper exists keeps it and its current strokes
        // instead of building a new one.
        if (mScrawlDrawMgr != null) {
            return
        }

        // The style is taken from the colour and width current at creation; later changes reach
        // the helper through updateLineColor and updateLineWidth.
        val lineStyle = StyleTools.getLineStyle(lineColor, lineWidth)
        mScrawlDrawMgr = ScrawlDrawMgr(mapView, lineStyle).apply {
            setScrawlEventListener(object : ScrawlEventListener {
                override fun onScrawlSave(element: VectorElement?) {
                    // Colour and width are read when the save fires, so they reflect any update
                    // made after the helper was created.
                    onPlotGeometryConfirmListener?.apply {
                        val geometry = element!!.geometry
                        onPlotLineConfirm(geometry, this@PlotMgr.lineColor, this@PlotMgr.lineWidth)
                    }
                }
            })
        }
        mScrawlDrawMgr?.open()
    }

    /**
     * 绘制点
     */
    private fun drawPointMode() {
        closeDrawScrawl()
        if (mGeometryDrawMgr != null) {
            return
        }

        // The confirmed point geometry goes straight to the listener's point callback.
        mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.POINT).apply {
            start {
                onPlotGeometryConfirmListener?.onPlotPointConfirm(it!!)
            }
        }
    }

    /**
     * 绘制编辑模式 重做操作
     */
    fun redo() {
        when (currentDrawMode) {
            PlotMode.MODE_PLOT_POINT -> {
                mGeometryDrawMgr?.redo()
            }
            PlotMode.MODE_PLOT_LINE -> {
                mScrawlDrawMgr?.redo()
            }
            else -> {
            }
        }
    }

    /**
     * 绘制编辑模式 撤销操作
     */
    fun undo() {
        when (currentDrawMode) {
            PlotMode.MODE_PLOT_POINT -> {
                mGeometryDrawMgr?.undo()
            }
            PlotMode.MODE_PLOT_LINE -> {
                mScrawlDrawMgr?.undo()
            }
            else -> {
            }
        }
    }

    /**
     * 保存绘制的节点
     */
    fun confirm(): Boolean {
        return when (currentDrawMode) {
            PlotMode.MODE_PLOT_POINT -> {
                // Returns false when no point helper exists.
                mGeometryDrawMgr?.confirm(false) ?: false
            }
            PlotMode.MODE_PLOT_LINE -> {
                // Line results are not returned here; they reach onPlotLineConfirm through the
                // scrawl listener, so this branch always returns false.
                mScrawlDrawMgr?.save(null)
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * 重置
     */
    fun reset() {
        when (currentDrawMode) {
            PlotMode.MODE_PLOT_POINT -> {
                mGeometryDrawMgr?.reset()
            }
            PlotMode.MODE_PLOT_LINE -> {
                mScrawlDrawMgr?.reset()
            }
            else -> {
            }
        }
    }

    /**
     * Only the line helper is updated; the point helper keeps its own styling.
     */
    fun updateLineColor(color: Int) {
        lineColor = color
        mScrawlDrawMgr?.updateLineColor(color)
    }

    /**
     * Takes an Int but stores it as a Float, so 3 becomes 3.0f for the next line confirmation.
     */
    fun updateLineWidth(lineWidth: Int) {
        this.lineWidth = lineWidth.toFloat()
        mScrawlDrawMgr?.updateLineWidth(lineWidth)
    }

    /**
     * Both helpers are closed whatever the current mode is.
     */
    fun destroy() {
        closeDrawScrawl()
        closeDrawPoint()
    }

    /**
     * Point results carry only geometry, while line results also carry the colour and width in
     * effect when they were saved.
     */
    interface OnPlotGeometryConfirmListener {
        fun onPlotPointConfirm(geometry: Geometry)

        fun onPlotLineConfirm(geometry: Geometry, lineColor: Int, lineWidth: Float)
    }
}
