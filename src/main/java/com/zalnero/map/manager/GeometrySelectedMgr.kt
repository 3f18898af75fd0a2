/*
 * Shows at most one selected geometry on the map. It wraps the geometry in a styled vector element
 * and adds it to one of three in-memory vector layers, one each for points, lines and polygons.
 * The styles are built once in the constructor. Each layer is created and added to the map the
 * first time a geometry of its kind is selected. setSelectedGeometry always removes the previous
 * element first, so the vectorElement field is the single record of what is shown, and both
 * removeLastVectorElement and getSelectedGeometry read it.
 */
package com.zalnero.map.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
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
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * @Title: GeometrySelectedMgr
 * @Package com.zalnero.map.manager
 * @Description: 已选中的几何的展示管理器
 */
class GeometrySelectedMgr(mapView: MapView?) {

    /**
     * Built in initDefaultStyle and set to null by destroy; setDataSource dereferences these with
     * !!, so they must be set whenever a layer is created.
     */
    private var lineStyle: LineStyle? = null
    private var pointStyle: PointStyle? = null
    private var polygonStyle: PolygonStyle? = null
    private var geometryCollectionStyle: GeometryCollectionStyle? = null

    private var mapView: MapView? = mapView

    /**
     * Created on demand by setDataSource and reused for every later selection of the same kind;
     * null before then and after destroy.
     */
    private var pointVectorLayer: VectorLayer? = null
    private var lineVectorLayer: VectorLayer? = null
    private var polygonVectorLayer: VectorLayer? = null

    /**
     * The element currently shown, set by addGeometry and cleared by removeLastVectorElement; null
     * means nothing is selected.
     */
    private var vectorElement: VectorElement? = null

    init {
        initDefaultStyle()
    }

    private fun initDefaultStyle() {
        // The line style draws with this bitmap at width 4, and the polygon outline reuses the
        // same line style, so lines and polygon edges look alike.
        val lineBitmap: Bitmap = BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_geometry_selected_line)
        lineStyle = StyleTools.getLineStyleBuilder(lineBitmap, 4f).buildStyle()

        pointStyle = StyleTools.getPointStyle(0xFF03DAC5.toInt(), 10f)

        (StyleTools.getPolygonStyleBuilder(0x0003DAC5, 0xFF03DAC5.toInt(), 4f)).apply {
            // Replaces the builder's outline with the bitmap line style; polygonStyle is built
            // only after this call, so it includes that outline.
            this.setLineStyle(lineStyle)
            polygonStyle = this.buildStyle()
        }

        // Multi geometries use this combined style, which is built from the three styles above and
        // so has to come last.
        geometryCollectionStyle = StyleTools.getGeometryCollectionStyle(
                pointStyle, lineStyle, polygonStyle
        )
    }

    /**
     * Replaces the selection. A null geometry, or a MultiGeometry that is none of the three
     * handled subclasses, leaves nothing selected after the removal. For multi geometries the
     * layer is chosen by member type: a MultiLineGeometry, for example, goes into the line layer.
     */
    fun setSelectedGeometry(geometry: Geometry?) {
        removeLastVectorElement()
        var vectorElement: VectorElement? = null
        if (geometry is PointGeometry) {
            vectorElement = Point(geometry, pointStyle)
            // The layer must exist before addGeometry runs, because addGeometry dereferences it
            // with !!.
            setDataSource(mapView, GsGeometryType.eGeometryTypePoint)
            addGeometry(pointVectorLayer, vectorElement)
        } else if (geometry is LineGeometry) {
            vectorElement = Line(geometry, lineStyle)
            setDataSource(mapView, GsGeometryType.eGeometryTypePolyline)
            addGeometry(lineVectorLayer, vectorElement)
        } else if (geometry is PolygonGeometry) {
            vectorElement = Polygon(geometry, polygonStyle)
            setDataSource(mapView, GsGeometryType.eGeometryTypePolygon)
            addGeometry(polygonVectorLayer, vectorElement)
        } else if (geometry is MultiGeometry) {
            // Built before the subtype check, so an unhandled MultiGeometry subclass gets an
            // element that is never added or stored.
            vectorElement = GeometryCollection(geometry, geometryCollectionStyle)
            when (geometry) {
                is MultiPointGeometry -> {
                    setDataSource(mapView, GsGeometryType.eGeometryTypeMultiPoint)
                    addGeometry(pointVectorLayer, vectorElement)
                }
                is MultiLineGeometry -> {
                    // setDataSource recognises only eGeometryTypePolyline for lines and only
                    // eGeometryTypePolygon for polygons, so the multi forms map to those; only the
                    // point branch accepts a multi type.
                    setDataSource(mapView, GsGeometryType.eGeometryTypePolyline)
                    addGeometry(lineVectorLayer, vectorElement)
                }
                is MultiPolygonGeometry -> {
                    setDataSource(mapView, GsGeometryType.eGeometryTypePolygon)
                    addGeometry(polygonVectorLayer, vectorElement)
                }
            }
        }
    }

    /**
     * Null when nothing is selected, including after removeLastVectorElement or destroy.
     */
    fun getSelectedGeometry(): Geometry? = vectorElement?.geometry

    /**
     * Removes the element from the layer chosen by the same type test used when it was added, and
     * does nothing if nothing was selected. The field is then cleared.
     */
    fun removeLastVectorElement() {
        val vectorElement = this.vectorElement ?: return

        val geometry = vectorElement.geometry

        // These branches must mirror setSelectedGeometry. If a layer was never created the element
        // cannot be in it, so the null check skips the removal.
        if (geometry is PointGeometry || geometry is MultiPointGeometry) {
            if (pointVectorLayer != null) {
                val dataSource = pointVectorLayer?.dataSource as GeoVectorDataSource
                dataSource.remove(this.vectorElement)
            }
        } else if (geometry is LineGeometry || geometry is MultiLineGeometry) {
            if (lineVectorLayer != null) {
                val dataSource = lineVectorLayer?.dataSource as GeoVectorDataSource
                dataSource.remove(this.vectorElement)
            }
        } else if (geometry is PolygonGeometry || geometry is MultiPolygonGeometry) {
            if (polygonVectorLayer != null) {
                val dataSource = polygonVectorLayer?.dataSource as GeoVectorDataSource
                dataSource.remove(this.vectorElement)
            }
        }
        this.vectorElement = null
    }

    /**
     * Stores the element before adding it, so that a later removeLastVectorElement can find it.
     * Throws if the layer has not been created yet.
     */
    private fun addGeometry(vectorLayer: VectorLayer?, vectorElement: VectorElement) {
        this.vectorElement = vectorElement
        val dataSource = vectorLayer!!.dataSource as GeoVectorDataSource
        dataSource.add(vectorElement)
    }

    /**
     * Ensures the layer for the given type exists by creating a memory data source in
     * GeoArteryConfig.EPSG with the matching default style, then adding the layer to the map once.
     * Any other type does nothing. Call this only after construction, because
     * vectorElementEventListener is initialized after the init block, in declaration order.
     */
    private fun setDataSource(mapView: MapView?, gsGeometryType: GsGeometryType) {
        if (gsGeometryType == GsGeometryType.eGeometryTypePoint || gsGeometryType == GsGeometryType.eGeometryTypeMultiPoint) {
            if (pointVectorLayer == null) {
                val dataSource: GeoVectorDataSource = MapTools.createMemoryDataSource(
                        GeoArteryConfig.EPSG, GsGeometryType.eGeometryTypePoint, pointStyle!!, "memory_selected_point"
                )
                pointVectorLayer = VectorLayer(dataSource).apply {
                    this.vectorElementEventListener = this@GeometrySelectedMgr.vectorElementEventListener
                    this.name = "memory_selected_point"
                }
                mapView!!.layers.add(pointVectorLayer)
            }
        } else if (gsGeometryType == GsGeometryType.eGeometryTypePolyline) {
            if (lineVectorLayer == null) {
                val dataSource: GeoVectorDataSource = MapTools.createMemoryDataSource(
                        GeoArteryConfig.EPSG, GsGeometryType.eGeometryTypePolyline, lineStyle!!, "memory_selected_line"
                )
                lineVectorLayer = VectorLayer(dataSource).apply {
                    this.vectorElementEventListener = this@GeometrySelectedMgr.vectorElementEventListener
                    this.name = "memory_selected_line"
                }
                mapView!!.layers.add(lineVectorLayer)
            }
        } else if (gsGeometryType == GsGeometryType.eGeometryTypePolygon) {
            if (polygonVectorLayer == null) {
                val dataSource: GeoVectorDataSource = MapTools.createMemoryDataSource(
                        GeoArteryConfig.EPSG, GsGeometryType.eGeometryTypePolygon, polygonStyle!!, "memory_selected_polygon"
                )
                polygonVectorLayer = VectorLayer(dataSource).apply {
                    this.vectorElementEventListener = this@GeometrySelectedMgr.vectorElementEventListener
                    this.name = "memory_selected_polygon"
                }
                mapView!!.layers.add(polygonVectorLayer)
            }
        }
    }

    /**
     * Attached to all three layers; it returns false for every click.
     */
    private val vectorElementEventListener = object : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            return false
        }
    }

    /**
     * Detaches every created layer from the map, then drops all references. The selected element
     * leaves the map with its layer instead of being removed from the data source. After this
     * call, selecting a new geometry fails, because the styles and the map view are gone.
     */
    fun destroy() {
        this.mapView?.let {
            val layers = it.layers
            pointVectorLayer?.let { layer ->
                layers.remove(layer)
            }
            lineVectorLayer?.let { layer ->
                layers.remove(layer)
            }
            polygonVectorLayer?.let { layer ->
                layers.remove(layer)
            }
        }
        pointVectorLayer = null
        lineVectorLayer = null
        polygonVectorLayer = null
        mapView = null

        lineStyle = null
        pointStyle = null
        polygonStyle = null
        geometryCollectionStyle = null
        vectorElement = null
    }
}
