/*
 * Adds a WFS-backed point layer to the map under a name, reusing a layer of that name or creating
 * a WfsLocalVectorLayer around a WfsRequest for the url. Styles, target level and a feature filter
 * are set on this wrapper. The level is copied when the layer is created and each style is cached
 * at first render, while a filter set before attach is held and applied in onAttach. Single clicks
 * on elements go to the base class item listener.
 */
package com.zalnero.map.layermanager.layer

import android.graphics.Color
import android.util.Log
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.enums.GeometryType
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.layermanager.layer.wfs.WfsFeature
import com.zalnero.map.layermanager.layer.wfs.WfsLocalVectorLayer
import com.zalnero.map.layermanager.layer.wfs.WfsRequest
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.view.MapView

class WfsMapLayer(
    url: String,
    private val layerName: String,
    private val visible: Boolean = true
) : MapLayer() {

    private var layer: WfsLocalVectorLayer? = null
    private val request = WfsRequest(url)

    /**
     * JvmName renames the generated setter so that it does not clash on the JVM with the explicit
     * setPointStyle below.
     */
    @set:JvmName("pointStyle")
    var pointStyle: PointStyle? = null
    fun setPointStyle(style: PointStyle?) { pointStyle = style }
    var polygonStyle: PolygonStyle? = null
    /**
     * The default of 10 is copied into the layer only in createLayer, so later changes do not
     * reach an already created layer.
     */
    @set:JvmName("targetLevel")
    var targetLevel = 10
    fun setTargetLevel(level: Int) { targetLevel = level }

    override suspend fun onAttach(mapView: MapView) {
        // A layer found by name must be a WfsLocalVectorLayer, or the cast throws. Such a layer
        // keeps whatever level and listeners it already had.
        val layer = MapTools.getLayer(mapView, layerName) ?: createLayer().also { addLayer(mapView, it) }
        val wfsLayer = layer as WfsLocalVectorLayer

        //过滤器
        if (featureFilter != null) {
            wfsLayer.filter = featureFilter!!
        }

        this@WfsMapLayer.layer = wfsLayer
    }

    private fun createLayer(): VectorLayer {
        val vectorDataSource = GeoVectorDataSourceBuilder().geometryType(GsGeometryType.eGeometryTypePoint).build()
        return WfsLocalVectorLayer(vectorDataSource, request).apply {
            setName(layerName)
            setVisible(visible)
            targetLevel = this@WfsMapLayer.targetLevel
            setVectorElementEventListener(WfsVectorElementEventListener())
            setVectorElementSymbolizationListener(WfsSymbolizationListener())
            Log.d("rae", "初始化WFS图层：$layerName,url=${request.baseUrl},target=${this@WfsMapLayer.targetLevel}")
        }
    }

    private inner class WfsSymbolizationListener : VectorElementSymbolizationListener() {
        /**
         * Holds one style per geometry kind, built on first use, so setting pointStyle or
         * polygonStyle after that kind has rendered has no effect.
         */
        private val cacheStyle = mutableMapOf<GeometryType, Style>()

        override fun onRendererElementStyle(
            dataSource: VectorDataSource,
            element: VectorElement
        ): Style {
            return createElementStyle(element)
        }

        private fun createElementStyle(element: VectorElement): Style {
            // Any geometry that is not a point, lines included, gets the polygon style.
            if (element.geometry is PointGeometry) {
                return createPointStyle()
            }
            return createPolygonStyle()
        }

        private fun styleable(type: GeometryType, block: () -> Style): Style {
            return cacheStyle.getOrPut(type) { block() }
        }

        private fun createPolygonStyle(): Style = styleable(GeometryType.POLYGON) {
            // With no polygonStyle set, this falls back to a red StyleTools polygon style with
            // width 2.
            polygonStyle ?: StyleTools.getPolygonStyle(0, Color.RED, 2f)
        }

        private fun createPointStyle(): Style = styleable(GeometryType.POINT) {
            pointStyle ?: StyleTools.getPointStyle(Color.RED, 12f)
        }
    }

    /**
     * This is only used before attach. filter() writes straight to the layer once it exists, and
     * otherwise stores the block here for onAttach to apply.
     */
    private var featureFilter: ((WfsFeature) -> Boolean)? = null
    fun filter(block: (WfsFeature) -> Boolean) {
        layer?.apply { filter = block } ?: run { featureFilter = block }
    }

    private inner class WfsVectorElementEventListener : VectorElementEventListener() {

        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            // Only single clicks reach the item listener. The result always comes from the base
            // listener, not from preformItemClick.
            if (clickInfo.clickType == ClickType.CLICK_TYPE_SINGLE) {
                val element = clickInfo.vectorElement ?: return false
                preformItemClick(element)
            }
            return super.onVectorElementClicked(clickInfo)
        }
    }
}
