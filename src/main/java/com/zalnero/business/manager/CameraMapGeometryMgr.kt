/*
 * Draws one selected geometry on a MapView by sorting it into one of three in-memory vector
 * layers: points, lines or polygons. The three default styles are built when the object is
 * constructed. Each layer is created the first time its kind of geometry arrives, added to the map
 * once, and reused after that. updateGeometry clears every existing layer and then adds the new
 * shape, so each call replaces what was shown. destroy detaches the layers and drops every
 * reference, so the instance must not be used again afterwards.
 */
package com.zalnero.business.manager

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 相机地图上选择图斑绘制管理类
 * @param mapView MapView
 */
class CameraMapGeometryMgr(
    mapView: MapView
) {

    /** 地图视图 */
    private var mapView: MapView? = mapView

    /** pointVectorLayer */
    private var pointVectorLayer: VectorLayer? = null

    /** lineVectorLayer */
    private var lineVectorLayer: VectorLayer? = null

    /** polygonVectorLayer */
    private var polygonVectorLayer: VectorLayer? = null

    /** vectorElementEventListener */
    private val vectorElementEventListener = object : VectorElementEventListener() {
        // This single listener object is shared by all three layers, so any change here affects
        // clicks on points, lines and polygons alike.
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            return false
        }
    }

    /** 默认线样式 */
    private var lineStyle: LineStyle? = null

    /** 默认点样式 */
    private var pointStyle: PointStyle? = null

    /** 默认面样式 */
    private var polygonStyle: PolygonStyle? = null

    /**
     * The styles must exist before setDataSource runs, because it dereferences them with !!.
     */
    init {
        initDefaultStyle()
    }

    /**
     * 初始化默认样式（黄色 0xFFFFFF00，面填充为半透明黄色 0x55FFFF00）
     */
    private fun initDefaultStyle() {
        // -256 is 0xFFFFFF00 as a signed Int; that hex value is too large for an Int literal in
        // Kotlin, while 0x55FFFF00 fits.
        lineStyle = StyleTools.getLineStyle(-256, 3f)
        pointStyle = StyleTools.getPointStyle(-256, 10f)
        polygonStyle = StyleTools.getPolygonStyle(0x55FFFF00, -256, 4f)
    }

    /**
     * 按几何类型创建对应的内存矢量图层并添加到地图
     * @param mapView MapView?
     */
    private fun setDataSource(mapView: MapView?, gsGeometryType: GsGeometryType) {
        // Point and multipoint share one layer whose data source is created as point type;
        // updateGeometry always passes eGeometryTypeMultiPoint for both.
        if (gsGeometryType == GsGeometryType.eGeometryTypePoint || gsGeometryType == GsGeometryType.eGeometryTypeMultiPoint) {
            // The null check makes repeated calls add the layer to the map only once. It relies on
            // mapView and the styles being non-null, which stops holding after destroy.
            if (pointVectorLayer == null) {
                val vectorDataSource = MapTools.createMemoryDataSource(GeoArteryConfig.EPSG, GsGeometryType.eGeometryTypePoint, pointStyle!!, "memory_selected_point")
                pointVectorLayer = VectorLayer(vectorDataSource)
                pointVectorLayer!!.vectorElementEventListener = vectorElementEventListener
                pointVectorLayer!!.name = "memory_selected_point"
                mapView!!.layers.add(pointVectorLayer)
            }
        } else if (gsGeometryType == GsGeometryType.eGeometryTypePolyline) {
            if (lineVectorLayer == null) {
                val vectorDataSource = MapTools.createMemoryDataSource(GeoArteryConfig.EPSG, GsGeometryType.eGeometryTypePolyline, lineStyle!!, "memory_selected_line")
                lineVectorLayer = VectorLayer(vectorDataSource)
                lineVectorLayer!!.vectorElementEventListener = vectorElementEventListener
                lineVectorLayer!!.name = "memory_selected_line"
                mapView!!.layers.add(lineVectorLayer)
            }
        } else if (gsGeometryType == GsGeometryType.eGeometryTypePolygon) {
            if (polygonVectorLayer == null) {
                val vectorDataSource = MapTools.createMemoryDataSource(GeoArteryConfig.EPSG, GsGeometryType.eGeometryTypePolygon, polygonStyle!!, "memory_selected_polygon")
                polygonVectorLayer = VectorLayer(vectorDataSource)
                polygonVectorLayer!!.vectorElementEventListener = vectorElementEventListener
                polygonVectorLayer!!.name = "memory_selected_polygon"
                mapView!!.layers.add(polygonVectorLayer)
            }
        }
    }

    /**
     * 删除所有图形
     */
    fun removeAllGeometry() {
        // Only layers that have already been created are cleared; kinds never drawn are skipped.
        if (polygonVectorLayer != null) {
            FeatureSafeTools.deleteFeature(polygonVectorLayer!!.dataSource as GeoVectorDataSource, "")
        }
        if (lineVectorLayer != null) {
            FeatureSafeTools.deleteFeature(lineVectorLayer!!.dataSource as GeoVectorDataSource, "")
        }
        if (pointVectorLayer != null) {
            FeatureSafeTools.deleteFeature(pointVectorLayer!!.dataSource as GeoVectorDataSource, "")
        }
    }

    /**
     * 更新空间图形的显示
     * @param geometry Geometry?
     */
    fun updateGeometry(geometry: Geometry?) {
        // A null argument returns before clearing, so whatever geometry is already shown stays on
        // the map.
        if (geometry == null) {
            return
        }
        // Clearing comes first so a shape of a different kind is removed. For example, a polygon
        // followed by a point leaves only the point visible.
        removeAllGeometry()
        if (geometry is PointGeometry || geometry is MultiPointGeometry) {
            // setDataSource guarantees the layer exists before the !! on the next line.
            setDataSource(mapView, GsGeometryType.eGeometryTypeMultiPoint)
            FeatureSafeTools.addFeature(pointVectorLayer!!.dataSource as GeoVectorDataSource, geometry, null)
        } else if (geometry is LineGeometry || geometry is MultiLineGeometry) {
            setDataSource(mapView, GsGeometryType.eGeometryTypePolyline)
            FeatureSafeTools.addFeature(lineVectorLayer!!.dataSource as GeoVectorDataSource, geometry, null)
        } else if (geometry is PolygonGeometry || geometry is MultiPolygonGeometry) {
            setDataSource(mapView, GsGeometryType.eGeometryTypePolygon)
            FeatureSafeTools.addFeature(polygonVectorLayer!!.dataSource as GeoVectorDataSource, geometry, null)
        }
    }

    /**
     * 销毁对象：从地图移除图层并释放引用
     */
    fun destroy() {
        // If mapView is already null, the layers are not removed from any map but their references
        // are still dropped below.
        if (mapView != null) {
            val layers = mapView!!.layers
            if (pointVectorLayer != null) {
                layers.remove(pointVectorLayer)
            }
            if (lineVectorLayer != null) {
                layers.remove(lineVectorLayer)
            }
            if (polygonVectorLayer != null) {
                layers.remove(polygonVectorLayer)
            }
        }
        // Once these are null, a later updateGeometry would fail on the !! in setDataSource, so
        // destroy must be the last call made on this instance.
        pointVectorLayer = null
        lineVectorLayer = null
        polygonVectorLayer = null
        mapView = null
        lineStyle = null
        pointStyle = null
        polygonStyle = null
    }

}
