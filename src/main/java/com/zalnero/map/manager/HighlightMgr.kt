/*
 * Shows temporary or permanent highlight shapes on a MapView by putting vector elements into
 * in-memory layers, one each for points, lines and polygons. highlight picks the layer from the
 * geometry type, setDataSource makes or reuses that layer, and addGeometry records the element and
 * adds it. dataSourceMap and vectorElementMap share the same layer-name keys, so an element can be
 * found again when a timer fires or a caller removes it. Timed removal posts the bookkeeping bean
 * to a main-looper Handler, which looks the element up again by layer name and id.
 */
package com.zalnero.map.manager

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.kernel.GsGeometry
import com.zalnero.kernel.GsGeometryRelationResult
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.bean.HighlightBean
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * description：高亮图形管理
 */
object HighlightMgr {
    /**
     * Passing this, or any value not above 0, as highLightTime schedules no removal, so the shape
     * stays until it is removed explicitly.
     */
    const val HIGH_LIGHT_FOREVER = -1L

    //分3种
    private val dataSourceMap = mutableMapOf<String, GeoVectorDataSource>()
    /**
     * Per layer name, the beans for the elements currently shown there, kept in the order they
     * were added.
     */
    private val vectorElementMap = mutableMapOf<String, MutableList<HighlightBean>>()
    /**
     * The four default styles are assigned in init before any call can read them; the collection
     * style is built from the other three.
     */
    private lateinit var pointStyle: PointStyle
    private lateinit var lineStyle: LineStyle
    private lateinit var polygonStyle: PolygonStyle
    private lateinit var geometryCollectionStyle: GeometryCollectionStyle
    /**
     * Runs on the main thread when a timed highlight expires. If the element was already removed,
     * the id lookup finds nothing and the call does nothing.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        val bean = it.obj as HighlightBean
        removeHighlight(bean.highLightLayerName, bean.vectorElement.id)
        true
    }
    /**
     * Returning false from the click callback lets clicks on highlight shapes pass through without
     * being consumed here.
     */
    private val vectorElementEventListener = object : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            return false
        }
    }

    init {
        initDefaultStyle()
    }

    private fun initDefaultStyle() {
        lineStyle = StyleTools.getLineStyle(Color.YELLOW, 3f)

        pointStyle = StyleTools.getPointStyle(Color.YELLOW, 10f)

        polygonStyle = StyleTools.getPolygonStyle(0x55FFFF00, Color.YELLOW, 4f)

        geometryCollectionStyle =
                StyleTools.getGeometryCollectionStyle(pointStyle, lineStyle, polygonStyle)

    }

    /**
     * 调用此方法进行高亮
     * @mapView 地图控件
     * @geometry 高亮图形
     * @style 设置风格
     * @highLightTime 高亮时长,单位:毫秒,不大于0时一直高亮
     */
    @Synchronized
    fun highlight(
            mapView: MapView,
            geometry: Geometry?,
            style: Style? = null,
            highLightTime: Long = 2000L
    ) {
        // Points and multipoints share the point layer, lines and multilines the line layer,
        // polygons and multipolygons the polygon layer. A null geometry or any other type is
        // silently ignored.
        when (geometry) {
            is PointGeometry -> {
                // A style of the wrong kind, for example a LineStyle passed with a point, is
                // ignored in favour of the default.
                val defStyle = if (style is PointStyle) style else pointStyle

                val pointElement = Point(geometry, defStyle)
                setDataSource(mapView, GsGeometryType.eGeometryTypeMultiPoint, "memory_highlight_point")
                addGeometry(dataSourceMap["memory_highlight_point"], pointElement, "memory_highlight_point", highLightTime)
            }
            is LineGeometry -> {
                val defStyle = if (style is LineStyle) style else lineStyle

                val lineElement = Line(geometry, defStyle)
                setDataSource(mapView, GsGeometryType.eGeometryTypePolyline, "memory_highlight_line")
                addGeometry(dataSourceMap["memory_highlight_line"], lineElement, "memory_highlight_line", highLightTime)
            }
            is PolygonGeometry -> {
                val defStyle = if (style is PolygonStyle) style else polygonStyle

                val polygonElement = Polygon(geometry, defStyle)
                setDataSource(mapView, GsGeometryType.eGeometryTypePolygon, "memory_highlight_polygon")
                addGeometry(dataSourceMap["memory_highlight_polygon"], polygonElement, "memory_highlight_polygon", highLightTime)
            }
            is MultiGeometry -> {
                // Multi geometries accept only a GeometryCollectionStyle and are drawn as one
                // GeometryCollection element, even though they go into the single-type layers.
                val defStyle = if (style is GeometryCollectionStyle) style else geometryCollectionStyle

                val gcElement = GeometryCollection(geometry, defStyle)

                when (geometry) {
                    is MultiPointGeometry -> {
                        setDataSource(mapView, GsGeometryType.eGeometryTypeMultiPoint, "memory_highlight_point")
                        addGeometry(dataSourceMap["memory_highlight_point"], gcElement, "memory_highlight_point", highLightTime)
                    }
                    is MultiLineGeometry -> {
                        setDataSource(mapView, GsGeometryType.eGeometryTypePolyline, "memory_highlight_line")
                        addGeometry(dataSourceMap["memory_highlight_line"], gcElement, "memory_highlight_line", highLightTime)
                    }
                    is MultiPolygonGeometry -> {
                        setDataSource(mapView, GsGeometryType.eGeometryTypePolygon, "memory_highlight_polygon")
                        addGeometry(dataSourceMap["memory_highlight_polygon"], gcElement, "memory_highlight_polygon", highLightTime)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun addGeometry(
            geoVectorDataSource: GeoVectorDataSource?,
            vectorElement: VectorElement,
            highLightName: String,
            highLightTime: Long
    ) {
        // Nothing is added if the data source is missing or the geometry cannot be converted, so
        // no timer is set either.
        if (geoVectorDataSource != null) {
            val gsGeometry = GeometryTools.toGsGeometry(vectorElement.geometry, null, null)
            if (gsGeometry != null) {
                val highlightBean = HighlightBean(highLightName, gsGeometry, vectorElement)
                // A geometry equal to one already highlighted in the same layer replaces it: the
                // old element is removed first, so repeated calls never stack duplicate shapes.
                val lastVectorElement = if (vectorElementMap[highLightName].isNullOrEmpty()) {
                    vectorElementMap[highLightName] = mutableListOf()
                    null
                } else {
                    getVectorElement(gsGeometry, vectorElementMap[highLightName])
                }

                if (lastVectorElement != null) {
                    removeHighlight(highLightName, lastVectorElement.id)
                }

                vectorElementMap[highLightName]?.add(highlightBean)
                geoVectorDataSource.add(vectorElement)
                // Each bean gets its own message, so highlights in the same layer expire
                // independently.
                if (highLightTime > 0) {
                    handler.sendMessageDelayed(
                            Message().apply { obj = highlightBean },
                            highLightTime
                    )
                }
            }
        }
    }

    /**
     * Returns the element of the first bean whose geometry tests equal, or null for a null or
     * empty list.
     */
    private fun getVectorElement(
            gsGeometry: GsGeometry,
            dataList: List<HighlightBean>?
    ): VectorElement? {

        dataList?.let {
            if (dataList.isEmpty()) return null

            for (bean in it) {
                if (gsGeometry.IsEqual(bean.gsGeometry) == GsGeometryRelationResult.eIsTrue
                ) return bean.vectorElement
            }
        }
        return null
    }

    private fun removeLastVectorElement(
            geoVectorDataSource: GeoVectorDataSource,
            vectorElement: VectorElement?
    ) {
        if (vectorElement != null) {
            geoVectorDataSource.remove(vectorElement)
        }
    }

    /**
     * Removal by shape: converts the geometry and removes only the first equal highlight found
     * across all layers, then stops. If conversion yields null, the equality check never passes
     * and nothing is removed.
     */
    fun removeHighlight(geometry: Geometry) {
        val gsGeometry = GeometryTools.toGsGeometry(geometry, null, null)

        loop@ for ((highLightName, value) in dataSourceMap) {
            val bean = vectorElementMap[highLightName]?.listIterator() ?: continue

            forEach@ while (bean.hasNext()) {
                val next = bean.next()

                if (gsGeometry?.IsEqual(next.gsGeometry) == GsGeometryRelationResult.eIsTrue) {
                    removeLastVectorElement(value, next.vectorElement)
                    bean.remove()
                    break@loop
                }
            }
        }
    }

    /**
     * Removes the bean whose element id matches from both the data source and the list; used by
     * the expiry handler and by the replacement step in addGeometry.
     */
    private fun removeHighlight(highLightLayerName: String, vectorElementId: Long) {
        val geoVectorDataSource = dataSourceMap[highLightLayerName] ?: return
        val bean = vectorElementMap[highLightLayerName]?.listIterator() ?: return

        forEach@ while (bean.hasNext()) {
            val next = bean.next()
            if (vectorElementId == next.vectorElement.id
            ) {
                removeLastVectorElement(geoVectorDataSource, next.vectorElement)
                bean.remove()
                break@forEach
            }
        }
    }

    /**
     * Removes every shown element, but keeps the data sources and their layers, so later
     * highlights reuse them. Pending timer messages still fire and find nothing to remove.
     */
    fun removeAllHighlight() {
        for ((highLightName, value) in dataSourceMap) {
            vectorElementMap[highLightName]?.forEach {
                removeLastVectorElement(value, it.vectorElement)
            }
        }

        vectorElementMap.clear()
    }

    /**
     * Also forgets the data sources. The layers stay in the MapView, and the next highlight call
     * therefore creates a new data source and a new layer.
     */
    fun destroy() {
        removeAllHighlight()
        dataSourceMap.clear()
        vectorElementMap.clear()
    }

    private fun setDataSource(mapView: MapView, gsGeometryType: GsGeometryType, layerName: String) {
        var targetType: GsGeometryType
        val style: Style
        // Point and multipoint both map to a multipoint source with the point style. Other types
        // end the call without any change, and the caller's lookup then finds no source.
        when (gsGeometryType) {
            GsGeometryType.eGeometryTypePoint, GsGeometryType.eGeometryTypeMultiPoint -> {
                targetType = GsGeometryType.eGeometryTypeMultiPoint
                style = pointStyle
            }
            GsGeometryType.eGeometryTypePolyline -> {
                targetType = GsGeometryType.eGeometryTypePolyline
                style = lineStyle
            }
            GsGeometryType.eGeometryTypePolygon -> {
                targetType = GsGeometryType.eGeometryTypePolygon
                style = polygonStyle
            }
            else -> return
        }

        val vectorLayerCollection = mapView.layers.getLayersByName(layerName)
        // A layer is reused only if both this object knows the name and the MapView still has a
        // layer with it. The first such layer is moved to the top, and the map entry is re-pointed
        // to that layer's own data source.
        if (dataSourceMap[layerName] != null && vectorLayerCollection.size() != 0L) {
            val layer = vectorLayerCollection[0]
            if (layer is VectorLayer) {
                MapTools.setLayerToTop(mapView, layer)
                dataSourceMap[layerName] = layer.dataSource as GeoVectorDataSource
            }
        } else {
            // The new layer uses the default style of its type. Custom styles apply per element
            // through the element style set in highlight.
            dataSourceMap[layerName] = MapTools.createMemoryDataSource(
                    GeoArteryConfig.EPSG,
                    targetType,
                    style,
                    layerName
            )

            val vectorLayer = VectorLayer(dataSourceMap[layerName])
            vectorLayer.vectorElementEventListener = vectorElementEventListener
            vectorLayer.name = layerName
            mapView.layers.add(vectorLayer)
        }

    }
}
