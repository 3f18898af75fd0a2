/*
 * Lets the user draw a polygon, line, point or multipoint on a temporary in-memory layer. The
 * constructor builds a layer for the draw type and adds it to the map. start then creates a
 * GeometryAddMgr over that layer, and that object does the collecting. redo, undo, confirm, reset
 * and addMapPos pass their calls to it and do nothing or return false before start or after
 * onDestroy. getCurrentGeometry and getGeometryPointCount need start to have run, since they
 * dereference the add manager with !!. The expected order is construct, start, edit, confirm, then
 * onDestroy.
 */
package com.zalnero.map.manager

import android.util.Log

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.framework.utils.GeometryEngine
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.enums.GeometryType
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.map.framework.GeometryAddMgr
import com.zalnero.map.listener.OnGeometryEditListener
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

class GeometryDrawMgr @JvmOverloads constructor(
    private var mMapView: MapView,
    private val drawType: GeometryType,
    private val isMapClickCollect: Boolean = true,
    private val isNeedEdit: Boolean = true,
    private val isIntersectBreakOnDrawing: Boolean = false
) {
    /**
     * This stays null for an unsupported draw type, and it becomes null again after onDestroy.
     */
    var graphicsLayer: EditableVectorLayer? = null
        private set

    private var geometryAddMgr: GeometryAddMgr? = null

    init {
        setDataSource()
    }

    /**
     * Each branch builds the same kind of memory layer, named the same as its source; only the
     * geometry type and style differ.
     */
    private fun setDataSource() {
        // 构造内存数据源
        when (drawType) {
            GeometryType.POLYGON -> {
                val polygonStyle = StyleTools.getPolygonStyle(
                    0x4000FF00, 0xFF00FF00.toInt(), 2f
                )
                graphicsLayer = EditableVectorLayer(
                    MapTools.createMemoryDataSource(
                        mMapView.options.baseProjection.epsg,
                        GsGeometryType.eGeometryTypePolygon,
                        polygonStyle,
                        "memory_draw_polygon"
                    )
                )
                graphicsLayer!!.name = "memory_draw_polygon"
            }

            GeometryType.LINE -> {
                val lineStyle = StyleTools.getLineStyle(0xFF00FF00.toInt(), 2f)
                graphicsLayer = EditableVectorLayer(
                    MapTools.createMemoryDataSource(
                        mMapView.options.baseProjection.epsg,
                        GsGeometryType.eGeometryTypePolyline,
                        lineStyle,
                        "memory_draw_line"
                    )
                )
                graphicsLayer!!.name = "memory_draw_line"
            }

            GeometryType.POINT -> {
                val pointStyle = StyleTools.getPointStyle(0xFF00FF00.toInt(), 4f)
                graphicsLayer = EditableVectorLayer(
                    MapTools.createMemoryDataSource(
                        mMapView.options.baseProjection.epsg,
                        GsGeometryType.eGeometryTypePoint,
                        pointStyle,
                        "memory_draw_point"
                    )
                )
                graphicsLayer!!.name = "memory_draw_point"
            }

            GeometryType.MULTIPOINT -> {
                val pointStyle = StyleTools.getPointStyle(0xFF00FF00.toInt(), 4f)
                // Multipoint uses the point geometry type with a collection style in which only
                // the point style is set and the other two are null.
                val geometryCollectionStyle = StyleTools.getGeometryCollectionStyle(
                    pointStyle, null, null
                )
                graphicsLayer = EditableVectorLayer(
                    MapTools.createMemoryDataSource(
                        mMapView.options.baseProjection.epsg,
                        GsGeometryType.eGeometryTypePoint,
                        geometryCollectionStyle,
                        "memory_draw_mpoint"
                    )
                )
                graphicsLayer!!.name = "memory_draw_mpoint"
            }

            else -> {
                GLogUtils.tag(
                    "ZALNERO_GEOMAP",
                    Log.DEBUG,"暂不支持的矢量绘制类型"
                )
            }
        }

        if (graphicsLayer != null) mMapView.layers.add(graphicsLayer)

    }

    fun start(onGeometryEditListener: OnGeometryEditListener?) {
        // Only the first call creates the add manager and sets the listener. Later calls keep the
        // first listener and only show a toast, as do calls for an unsupported draw type.
        if (geometryAddMgr == null && graphicsLayer != null) {
            geometryAddMgr = GeometryAddMgr(
                mMapView,
                graphicsLayer!!,
                isMapClickCollect,
                isNeedEdit,
                isIntersectBreakOnDrawing
            )
            geometryAddMgr?.setOnGeometryEditListener(onGeometryEditListener)
        } else {
            ToastUtils.showToast("不支持的绘制类型" + drawType.getCaseName())
        }

    }

    fun redo() {
        geometryAddMgr?.redo()
    }

    fun undo() {
        geometryAddMgr?.undo()
    }

    @JvmOverloads
    fun confirm(isCheckGeometry: Boolean = true): Boolean {
        geometryAddMgr?.let {
            return it.confirm(isMemoryLayer = true, isCheckGeometry)
        }
        return false
    }

    fun reset() {
        // Only the drawing is cleared; the add manager and its listener stay, so drawing can go on
        // without calling start again.
        geometryAddMgr?.clear()
    }

    fun onDestroy() {
        // The add manager is closed before the layer is removed. Both fields end up null, so later
        // undo, redo and confirm calls do nothing.
        geometryAddMgr?.let {
            it.close()
            geometryAddMgr = null
        }

        if (graphicsLayer != null) {
            mMapView.layers.remove(graphicsLayer)
        }
        graphicsLayer = null
    }

    // 添加采集点，与上个采集点距离小于2米时不采集
    fun addMapPos(mapPos: MapPos): Boolean {
        geometryAddMgr?.let {
            // There is no last position before the first point, so the first point skips the
            // distance check.
            val lastMapPos = it.getLastMapPos()
            if (lastMapPos != null) {
                // The distance is measured in the GeoArteryConfig.EPSG reference. For example, a
                // last point 1.5 apart gives a toast and false, while exactly 2 is accepted
                // because the test is < 2.
                val distance = GeometryEngine.geodesicDistance(
                    lastMapPos,
                    mapPos,
                    GsSpatialReference(GeoArteryConfig.EPSG)
                )
                if (distance < 2) {
                    ToastUtils.showToast("采集点离上个采集点距离小于2米，无法采集")
                    return false
                }
            }
            // The caller gets the add manager's own result for the collected point.
            return it.onClickedInternal(mapPos)
        }
        return false
    }

    fun getCurrentGeometry(): Geometry? {
        // This throws if start has not created the add manager; false is passed through to it
        // unchanged.
        return geometryAddMgr!!.getCurrentGeometry(false)
    }

    /**
     * 获取当前绘制geometry点的数量
     */
    val getGeometryPointCount: Long
        get() = geometryAddMgr!!.geometryPointCount

}
