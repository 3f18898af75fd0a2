/*
 * Keeps a single marker on its own in-memory layer, which is added to the map when the manager is
 * built and drawn with the marker drawable. Each call to updatePos empties the source and adds a
 * new marker at the given position. clear empties it again, and onDestroy removes the layer from
 * the map and drops the map reference, so updatePos must not be called after it.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.map.MapView
import com.zalnero.map.R
import com.zalnero.map.tool.StyleTools

class CoordCollectMgr(mapView: MapView?) {
    private var vectorLayer: EditableVectorLayer? = null
    private var marker: Marker? = null
    private var markerStyle: MarkerStyle? = null
    private var mapView: MapView? = null

    init {
        this.mapView = mapView
        val bitmap =
            BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.marker)
        markerStyle = StyleTools.getMarkerStyle(
            bitmap,
            30f
        )
        // The style is built before setDataSource runs, and the layer is added to the map while
        // the constructor is still running.
        setDataSource()
    }

    private fun setDataSource() {
        vectorLayer = EditableVectorLayer(
            LocalVectorDataSource(
                mapView!!.options.baseProjection
            )
        )
        vectorLayer!!.name = "memory_coord_collect"
        mapView!!.layers.add(vectorLayer)
    }

    fun updatePos(mapPos: MapPos?) {
        marker = Marker(mapPos, markerStyle)
        val source = vectorLayer!!.dataSource as LocalVectorDataSource
        // The source is emptied before the add, so at most one marker is ever shown, however many
        // times updatePos is called.
        source.clear()
        source.add(marker)
    }

    fun clear() {
        // This is a no-op until updatePos has set a marker, and it does nothing when called twice
        // in a row.
        if (marker != null) {
            (vectorLayer!!.dataSource as LocalVectorDataSource).clear()
            marker = null
        }
    }

    fun onDestroy() {
        if (vectorLayer != null) {
            mapView!!.layers.remove(vectorLayer)
            vectorLayer = null
        }
        markerStyle = null
        mapView = null
    }
}
