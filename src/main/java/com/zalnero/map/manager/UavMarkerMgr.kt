/*
 * Shows one drone marker on its own in-memory point layer, which the constructor creates and adds
 * to the map. updateMarker projects each WGS84 position, removes the current marker, updates or
 * creates it and adds it back, so the layer holds at most one marker. onDestroy removes the layer.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.BillboardOrientation
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 类描述：无人机标注图层
 */
class UavMarkerMgr(private val mapView: MapView) {

    private var graphicsLayer: VectorLayer? = null
    private var markerStyle: MarkerStyle? = null
    private var marker: Marker? = null

    init {
        setDataSource()
    }

    private fun setDataSource() {
        val markerStyleBuilder = StyleTools.getMarkerStyleBuilder(BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_marker_uav), 40f)
        markerStyleBuilder.orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
        markerStyleBuilder.anchorPointY = 0f
        markerStyleBuilder.anchorPointX = 0f
        markerStyle = markerStyleBuilder.buildStyle()
        val memoryDataSource = MapTools.createMemoryDataSource(
            mapView.options.baseProjection.epsg, GsGeometryType.eGeometryTypePoint,
            markerStyle!!, null, "memory_uav_marker"
        )
        graphicsLayer = VectorLayer(memoryDataSource)
        graphicsLayer!!.name = "memory_uav_marker"
        mapView.layers.add(graphicsLayer)
    }

    /**
     * The marker object is reused across calls, and only its position and rotation change. The
     * angle is negated, so a model angle of 30 gives rotation -30. Nothing happens once onDestroy
     * has dropped the layer.
     */
    fun updateMarker(model: UavMarkerModel) {
        graphicsLayer?.let {
            val mapPos = mapView.fromWgs84(MapPos(model.longitude, model.latitude))
            clear()
            val dataSource = it.dataSource as GeoVectorDataSource
            if (marker == null) {
                marker = Marker(mapPos, markerStyle)
                marker!!.rotation = -model.angle
            } else {
                marker!!.rotation = -model.angle
                marker!!.pos = mapPos
            }
            dataSource.add(marker)
        }
    }

    /**
     * 清除图元
     */
    fun clear() {
        // Removes the marker from the data source but keeps the object, so the next updateMarker
        // reuses it.
        marker?.apply {
            (graphicsLayer?.dataSource as GeoVectorDataSource).remove(this)
        }
    }

    /**
     * Clears the layer's element listener and removes the layer from the map, after which
     * updateMarker does nothing.
     */
    fun onDestroy() {
        markerStyle = null
        marker = null
        graphicsLayer?.apply {
            vectorElementEventListener = null
            mapView.layers.remove(this)
            graphicsLayer = null
        }
    }

    /**
     * Constructor order is latitude, then longitude.
     */
    class UavMarkerModel(var latitude: Double, var longitude: Double, var angle: Float)
}
