/*
 * Keeps a single marker on the map at a chosen position. The marker sits in an editable in-memory
 * point layer, which the constructor creates in the map's base projection and adds to the map.
 * setPosition replaces any existing marker, clear removes it, getPosition reads its geometry, and
 * onDestroy detaches the layer.
 */
package com.zalnero.map.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * @Title: HandyPatMgr
 * @Package com.zalnero.map.manager
 */
class HandyPatMgr(mapView: MapView) {

    private var vectorLayer: EditableVectorLayer? = null
    private var markerStyle: MarkerStyle? = null
    private var marker: Marker? = null
    private var mapView: MapView? = mapView

    init {
        val bitmap: Bitmap = BitmapFactory.decodeResource(mapView.resources, R.drawable.marker)
        // Markers are drawn with this bitmap style; the red point style passed to the data source
        // below is separate from it.
        markerStyle = StyleTools.getMarkerStyle(bitmap, 30f)
        setDataSource()
    }

    private fun setDataSource() {
        val dataSource: GeoVectorDataSource = MapTools.createMemoryDataSource(
                mapView!!.options.baseProjection.getEPSG(), GsGeometryType.eGeometryTypePoint,
                StyleTools.getPointStyle(0xFFFF0000.toInt(), 30f), "memory_handy_pat"
        )
        vectorLayer = EditableVectorLayer(dataSource)
        vectorLayer!!.name = "memory_handy_pat"
        mapView!!.layers.add(vectorLayer)
    }


    /**
     * Removes the previous marker first, so the layer holds at most one. Throws after onDestroy,
     * because the layer is then null.
     */
    fun setPosition(mapPos: MapPos?) {
        val dataSource = vectorLayer!!.dataSource as GeoVectorDataSource
        if (marker != null) {
            dataSource.remove(marker)
        }
        marker = Marker(mapPos, markerStyle)
        dataSource.add(marker)
    }

    fun getPosition(): Geometry? = marker?.geometry

    fun clear() {
        if (marker != null) {
            val dataSource = vectorLayer!!.dataSource as GeoVectorDataSource
            dataSource.remove(marker)
            marker = null
        }
    }

    /**
     * The marker is not removed separately; it leaves the map together with its layer.
     */
    fun onDestroy() {
        if (vectorLayer != null) {
            mapView!!.layers.remove(vectorLayer)
            vectorLayer = null
        }
        markerStyle = null
        mapView = null
    }

}
