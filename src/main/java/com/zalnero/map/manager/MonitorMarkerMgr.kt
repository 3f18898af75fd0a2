/*
 * Shows camera markers on a map as points in an in-memory vector layer named 摄像头, which is created
 * and added to the map view at construction. updateMarker clears the layer and writes one point
 * feature per model, storing its id, code, type and online flag as attributes. Clicks are handled
 * only by the listener passed in, which is set directly on the layer. Styles are cached per
 * monitor type, and after onDestroy the layer and map view are gone, so updateMarker and clear
 * must not be called.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.BillboardOrientation
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.bean.MonitorMarkerModel
import com.zalnero.map.enums.MonitorType
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

class MonitorMarkerMgr(private var mapView: MapView?, private var vectorElementEventListener: VectorElementEventListener?) {

    /**
     * Set once in setDataSource and nulled in onDestroy; the other methods use it with !!.
     */
    private var graphicsLayer: VectorLayer? = null

    /**
     * Values are nullable because getMarkerStyle also stores null for types it has no icon for.
     */
    private val markerStyleMap = HashMap<Int, MarkerStyle?>()

    init {
        setDataSource()
    }

    private fun setDataSource() {
        // Default style of the data source: the icon_monitor_qiu_online icon at size 20 with the
        // anchor at 0,0.
        val markerStyleBuilder =
            StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(Utils.getApp().resources,
                    R.drawable.icon_monitor_qiu_online), 20F
            )
        markerStyleBuilder.anchorPointX = 0f
        markerStyleBuilder.anchorPointY = 0f
        markerStyleBuilder.orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND

        val fields = MapManager.getMonitorMarkerMemoryDataSourceFields()
        val dataSource =
            MapTools.createMemoryDataSource(
                mapView!!.options.baseProjection.epsg, GsGeometryType.eGeometryTypePoint,
                markerStyleBuilder.buildStyle(), fields,
                "摄像头"
            )
        graphicsLayer = VectorLayer(dataSource)
        // The caller's listener goes straight onto the layer; unlike the media manager, no
        // selection state is kept here.
        graphicsLayer!!.vectorElementEventListener = vectorElementEventListener
        graphicsLayer!!.name = "摄像头"
        mapView!!.layers.add(graphicsLayer!!)
    }

    /**
     *  更新摄像头标注
     */
    fun updateMarker(monitorMarkerModels: List<MonitorMarkerModel>?) {
        clear()
        if (monitorMarkerModels == null) {
            return
        }
        val dataSource = graphicsLayer!!.dataSource as GeoVectorDataSource
        // Destructuring is positional, so it relies on MonitorMarkerModel's component order: code,
        // id, x, y, type, isOnline.
        monitorMarkerModels.forEach { (code, id, x, y, type, isOnline) ->
            val marker = Marker(MapPos(x, y), getMarkerStyle(type))
            val metaData: MutableMap<String, Any> = HashMap()
            metaData["MONITOR_ID"] = id
            metaData["MONITOR_CODE"] = code
            metaData["MONITOR_TYPE"] = type
            // Online state is stored as 1 or 0, but the icon does not depend on it, since
            // getMarkerStyle looks only at type.
            metaData["MONITOR_ISOnline"] = if (isOnline) 1 else 0
            FeatureSafeTools.addFeature(dataSource, marker.geometry, metaData)
        }
        graphicsLayer!!.refresh()
    }

    /**
     * Builds and caches a style for MONITOR_QIU or MONITOR_QIANG, each with its own online icon at
     * size 20 and the anchor at 0,0. For any other type, markerStyle stays null, and that null is
     * stored and returned.
     */
    private fun getMarkerStyle(type: Int): MarkerStyle? {
        var markerStyle = markerStyleMap[type]
        if (markerStyle != null) {
            return markerStyle
        }
        if (type == MonitorType.MONITOR_QIU.type) {
            val markerStyleBuilder =
                StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(mapView!!.resources,
                        R.drawable.icon_monitor_qiu_online), 20F
                )
            markerStyleBuilder.anchorPointX = 0f
            markerStyleBuilder.anchorPointY = 0f
            markerStyle = markerStyleBuilder.buildStyle()
        } else if (type == MonitorType.MONITOR_QIANG.type) {
            val markerStyleBuilder =
                StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(mapView!!.resources,
                        R.drawable.icon_monitor_qiang_online), 20F
                )
            markerStyleBuilder.anchorPointX = 0f
            markerStyleBuilder.anchorPointY = 0f
            markerStyle = markerStyleBuilder.buildStyle()
        }
        markerStyleMap[type] = markerStyle
        return markerStyle
    }

    /**
     * 清空图层要素
     */
    fun clear() {
        // No model list is kept here, so clearing only empties the data source and redraws.
        FeatureSafeTools.removeAll(graphicsLayer!!.dataSource as GeoVectorDataSource)
        graphicsLayer!!.refresh()
    }

    /**
     * 销毁（由调用者销毁）
     */
    fun onDestroy() {
        vectorElementEventListener = null
        markerStyleMap.clear()
        graphicsLayer?.apply {
            // Resolves to the layer's property inside apply, so the click listener is detached
            // from the layer before the layer is removed.
            vectorElementEventListener = null
            mapView!!.layers.remove(this)
            graphicsLayer = null
        }
        // Nulled last because the apply block above still uses it.
        mapView = null
    }
}
