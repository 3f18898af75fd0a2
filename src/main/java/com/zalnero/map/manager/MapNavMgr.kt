/*
 * Shows one position marker on its own in-memory point layer, which the constructor creates and
 * adds to the map. setPosition swaps the single marker to a new spot, clear removes it, and
 * onDestroy takes the layer off the map and drops all references. setPosition relies on the layer,
 * so it throws once onDestroy has run.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory
import android.graphics.Color

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 地图导航管理类
 */
class MapNavMgr(
    mapView: MapView,
    private var vectorElementEventListener: VectorElementEventListener?
) {

    /**
     * 底图
     */
    private var mapView: MapView? = null

    /**
     * 当前位置矢量图层
     */
    private var vectorLayer: EditableVectorLayer? = null

    /**
     * 显示当前位置标记的点样式
     */
    private var markerStyle: MarkerStyle? = null

    /**
     * 显示当前位置
     */
    private var marker: Marker? = null

    /**
     * The map view is stored before setDataSource runs, since that method reads it.
     */
    init {
        this.mapView = mapView

        // 构建定位点样式
        val c = mapView.resources
        val bm = BitmapFactory.decodeResource(c, R.drawable.icon_marker_nav)
        markerStyle = StyleTools.getMarkerStyle(bm!!, 50f)

        // 设置图标矢量数据源
        setDataSource()
    }

    private fun setDataSource() {
        val mapView = mapView!!
        // The memory source takes the map's base projection EPSG code so it shares the map's
        // projection.
        val epsg = mapView.options.baseProjection.epsg
        val layer = MapTools.createMemoryDataSource(
            epsg,
            GsGeometryType.eGeometryTypePoint,
            StyleTools.getPointStyle(Color.RED, 30f),
            "memory_map_nav"
        )
        vectorLayer = EditableVectorLayer(layer)
        // The caller's listener receives element events from this layer; a null listener is passed
        // on as given.
        vectorLayer!!.setVectorElementEventListener(vectorElementEventListener)
        vectorLayer!!.name = "memory_map_nav"
        mapView.layers.add(vectorLayer)
    }

    /**
     * 设置定位点当前位置
     * @param mapPos MapPos
     */
    fun setPosition(mapPos: MapPos) {
        val layer = vectorLayer!!
        val dataSource = layer.dataSource as GeoVectorDataSource
        // Only one marker exists at a time: the old one is removed before a new one is built with
        // the shared style.
        if (marker != null) {
            dataSource.remove(marker)
        }
        marker = Marker(mapPos, markerStyle)
        dataSource.add(marker)
    }

    /**
     * 清除定位点标记
     */
    fun clear() {
        // With no marker this does nothing, so repeated calls are harmless.
        if (marker != null) {
            val layer = vectorLayer!!
            val dataSource = layer.dataSource as GeoVectorDataSource
            dataSource.remove(marker)
            marker = null
        }
    }

    /**
     * 移除地图图层
     */
    fun onDestroy() {
        // A second call finds vectorLayer null and only clears the remaining fields again.
        if (vectorLayer != null) {
            val mapView = mapView!!
            mapView.layers.remove(vectorLayer)
            vectorLayer = null
        }
        markerStyle = null
        mapView = null
        vectorElementEventListener = null
    }

}
