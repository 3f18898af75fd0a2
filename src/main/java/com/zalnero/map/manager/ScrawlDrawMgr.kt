/*
 * Runs freehand line drawing on a map through a dedicated in-memory editable layer. Construction
 * fixes the stroke style, creating a rounded red style if none is given, and adds the layer to the
 * map. open() turns off normal map input and attaches a GeometryScrawlMgr to that layer. When
 * strokes are reported, they are merged into one element and passed to the ScrawlEventListener,
 * and the canvas is then cleared. onDestroy() restores map input and removes the layer, and it
 * must be called to undo what construction and open did.
 */
package com.zalnero.map.manager

import android.graphics.Color
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.styles.LineJoinType
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.map.MapView
import com.zalnero.base.util.ToastUtils
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.framework.GeometryScrawlMgr
import com.zalnero.map.listener.ScrawlEventListener
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 地图绘制
 * @property mMapView MapView
 * @property scrawlRemark String?
 * @property lineStyle LineStyle?
 */
class ScrawlDrawMgr(private val mMapView: MapView, lineStyle: LineStyle?) {
    /**
     * Null until open() and again after onDestroy(); every forwarding method is a no-op while it
     * is null.
     */
    private var mGeometryScrawlMgr: GeometryScrawlMgr? = null
    /**
     * Created once at construction; open() requires it, so open() cannot follow onDestroy().
     */
    private var graphicsLayer: EditableVectorLayer? = null

    //涂鸦回调
    private var scrawlEventListener: ScrawlEventListener? = null

    //涂鸦备注
    var scrawlRemark: String? = null
        private set

    /**
     * 画笔样式
     */
    private var lineStyle: LineStyle? = lineStyle
        private set

    //画笔颜色
    var lineColor: Int = Color.RED
        private set

    //画笔宽度
    var lineWidth: Float = 2F
        private set


    /**
     * Without a given style, setLineStyle builds one from the defaults, red and 2F, with a round
     * join.
     */
    init {
        if (lineStyle == null) {
            setLineStyle()
        }
        // Colour and width are then read back from whichever style is in use, so a passed style
        // overrides the defaults.
        lineColor = this.lineStyle!!.color.argb
        lineWidth = this.lineStyle!!.width
        setDataSource()
    }

    /**
     * 设置涂鸦监听
     * @param scrawlEventListener ScrawlEventListener?
     */
    fun setScrawlEventListener(scrawlEventListener: ScrawlEventListener?) {
        this.scrawlEventListener = scrawlEventListener
    }

    /**
     * 设置数据源
     */
    private fun setDataSource() {
        //线绘制存储图层
        val memorySource = MapTools.createMemoryDataSource(
            mMapView.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePolyline,
            lineStyle!!,
            "memory_scrawl"
        )
        // The data source is built with the construction-time style and the map's base projection;
        // later style updates do not rebuild it.
        graphicsLayer = EditableVectorLayer(memorySource)
        graphicsLayer?.apply {
            setName("memory_scrawl")
            mMapView.layers.add(this)
        }
    }

    /**
     * 设置当前的样式
     */
    private fun setLineStyle() {
        val lineStyleBuilder = StyleTools.getLineStyleBuilder(lineColor, lineWidth)
        lineStyleBuilder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND)
        lineStyle = lineStyleBuilder.buildStyle()
        // At construction the scrawl manager does not exist yet, so this only stores the style;
        // after open() it restyles the live drawing.
        mGeometryScrawlMgr?.updateStyle(lineStyle)
    }

    /**
     * 修改画笔颜色
     * @param color Int
     */
    fun updateLineColor(color: Int) {
        lineColor = color
        setLineStyle()
    }

    /**
     * 修改画笔宽度
     * @param lineWidth Int
     */
    fun updateLineWidth(lineWidth: Int) {
        this.lineWidth = lineWidth.toFloat()
        setLineStyle()
    }

    /**
     * 打开涂鸦功能
     */
    fun open() {
        // Map gestures are disabled so touches draw strokes instead of panning; onDestroy turns
        // them back on.
        mMapView.options.setUserInput(false)
        mGeometryScrawlMgr = GeometryScrawlMgr(mMapView, graphicsLayer!!)
        mGeometryScrawlMgr!!.updateStyle(lineStyle)
        mGeometryScrawlMgr!!.setOnDrawScrawlListener { vectorLines ->
            if (vectorLines != null && !vectorLines.isEmpty()) {
                // Every reported stroke is merged into one geometry; a null result shows a toast
                // and leaves the strokes on screen so the user can retry.
                val mergeGeometry = GeometryTools.union(vectorLines)
                if (mergeGeometry == null) {
                    ToastUtils.showToast("涂鸦合并失败，请重试")
                    return@setOnDrawScrawlListener
                }
                var vectorElement: VectorElement? = null
                val drawnLineStyle = StyleTools.getLineStyle(lineColor, lineWidth)
                // The saved element uses the plain style from the current colour and width, not
                // the round-join drawing style; a result that is neither multi nor line geometry
                // is passed to the listener as null.
                if (mergeGeometry is MultiGeometry) {
                    vectorElement =
                        GeometryCollection(mergeGeometry, StyleTools.getGeometryCollectionStyle(
                            null, drawnLineStyle, null))
                } else if (mergeGeometry is LineGeometry) {
                    vectorElement = Line(mergeGeometry, drawnLineStyle)
                }
                //保存绘制的线段
                scrawlEventListener?.onScrawlSave(vectorElement)
                //点击按钮之后所有涂鸦应清空
                reset()
            } else {
                // An empty or null stroke list only shows a toast and reports nothing.
                ToastUtils.showToast("您还未绘制涂鸦")
            }
        }
    }

    /**
     * 保存涂鸦
     * @param remark String?
     */
    fun save(remark: String?) {
        // The remark is stored before confirming, so it is already set when a result is handed on.
        scrawlRemark = remark
        mGeometryScrawlMgr?.confirm(false)
    }

    /**
     * 恢复删除的涂鸦
     */
    fun redo() {
        mGeometryScrawlMgr?.redo()
    }

    /**
     * 删除最后一条涂鸦
     */
    fun undo() {
        mGeometryScrawlMgr?.undo()
    }

    /**
     * 清空所有涂鸦
     */
    fun reset() {
        // Clearing drops every stroke at once, unlike undo, which removes only the last one.
        mGeometryScrawlMgr?.clear()
    }

    /**
     * 销毁
     */
    fun onDestroy() {
        // Input is re-enabled even if open() was never called.
        mMapView.options.setUserInput(true)
        mGeometryScrawlMgr?.close()
        mGeometryScrawlMgr = null
        // The layer is removed from the map and dropped, so this instance cannot be reopened.
        graphicsLayer?.apply {
            mMapView.layers.remove(graphicsLayer)
            graphicsLayer = null
        }
    }
}
