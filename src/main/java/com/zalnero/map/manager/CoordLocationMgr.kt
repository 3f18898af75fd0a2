/*
 * Shows one clickable marker at a given position, with a label giving its coordinates, on an
 * in-memory point layer that is added to the map when the manager is built. Each updatePos removes
 * the previous marker and then attaches two listeners to the layer. One is a symbolization
 * listener bound to the new position, which adds the label text when the marker is rendered. The
 * other is a click listener that clears the marker when any element on the layer is tapped.
 * onDestroy clears the marker first, then removes the layer, so its data source is still reachable
 * while it is cleared.
 */
package com.zalnero.map.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.BreakLinesAlignment
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.styles.MarkerStyleBuilder
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.getLabelPoint

class CoordLocationMgr(mapView: MapView?) {
    private var vectorLayer: EditableVectorLayer? = null
    private var marker: Marker? = null
    private var markerStyle: MarkerStyle? = null
    private var mapView: MapView? = null

    init {
        this.mapView = mapView
        val bitmap: Bitmap =
            BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_coord_marker)
        val markerStyleBuilder: MarkerStyleBuilder?
        markerStyleBuilder = StyleTools.getMarkerStyleBuilder(bitmap, 30f)
        // The click size is set on the builder before buildStyle, so the one shared markerStyle,
        // used by every marker, carries it.
        markerStyleBuilder.setClickSize(100f)
        markerStyle = markerStyleBuilder.buildStyle()
        setDataSource()
    }

    private fun setDataSource() {

        // updatePos and clear cast this layer's source to GeoVectorDataSource, so they rely on
        // MapTools.createMemoryDataSource returning that type.
        vectorLayer = EditableVectorLayer(
            MapTools.createMemoryDataSource(
                mapView!!.options.baseProjection.epsg,
                GsGeometryType.eGeometryTypePoint,
                StyleTools.getPointStyle(Color.RED, 30f),
                "memory_coord_location"
            )
        )
        vectorLayer!!.name = "memory_coord_location"
        mapView!!.layers.add(vectorLayer)
    }

    fun updatePos(mapPos: MapPos) {
        // Clearing first removes the previous marker from the source, so only the newest position
        // is shown.
        clear()
        marker = Marker(mapPos, markerStyle)
        val source = vectorLayer?.dataSource as GeoVectorDataSource
        // A new listener is made on each call so that the label shows this call's mapPos; the
        // previous listener is replaced.
        vectorLayer?.vectorElementSymbolizationListener = CoordLocationSymbolization(mapPos)
        // Any click on an element of this layer removes the marker, and returning true reports the
        // click as handled.
        vectorLayer?.vectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: VectorElementClickInfo?): Boolean {
                clear()
                return true
            }
        }
        // The marker is added only after both listeners are set, so its rendering uses the
        // listener for the new position.
        source.add(marker)
    }

    fun clear() {
        if (marker != null) {
            (vectorLayer?.dataSource as GeoVectorDataSource).remove(marker)
            marker = null
        }
    }

    fun onDestroy() {
        // clear runs while vectorLayer is still set, because it reads the layer's data source.
        clear()
        if (vectorLayer != null) {
            mapView!!.layers.remove(vectorLayer)
            vectorLayer = null
        }
        markerStyle = null
        mapView = null
    }

    private class CoordLocationSymbolization(var mapPos: MapPos) :
        VectorElementSymbolizationListener() {
        /**
         * Built once in init and shared by every label this listener adds.
         */
        var defaultTextStyle: TextStyle
        override fun onAddRendererElement(
            dataSource: VectorDataSource?,
            element: VectorElement,
            vec: VectorElementVector
        ): VectorElementVector? {
            // 为标记点添加坐标文本
            if (dataSource != null && dataSource is GeoVectorDataSource && element is Marker) {
                // The label is added only when vec is still empty; otherwise vec is returned
                // unchanged. Example: for mapPos (120.5, 30.25) the text is "120.5,30.25".
                if (vec.isEmpty) {
                    val text = mapPos.x.toString() + "," + mapPos.y
                    vec.add(
                        Text(
                            getLabelPoint(element.geometry),
                            defaultTextStyle,
                            text
                        ) as VectorElement
                    )
                }
                return vec
            }
            // Elements that are not markers from a GeoVectorDataSource get the default handling.
            return super.onAddRendererElement(dataSource, element, vec)
        }

        /**
         * This init block runs after the property declarations; defaultTextStyle has no
         * initializer, so it is assigned here before any render callback can read it.
         */
        init {
            val textStyleBuilder: TextStyleBuilder = StyleTools.getTextStyleBuilder(
                15, Color.YELLOW, 0f, 0x00FFFF00
            )
            textStyleBuilder.anchorPointY = 1F
            textStyleBuilder.scaleWithDPI = false
            textStyleBuilder.breakLinesAlignment = BreakLinesAlignment.CENTER
            textStyleBuilder.hideIfOverlapped = false
            defaultTextStyle = textStyleBuilder.buildStyle()
        }
    }
}
