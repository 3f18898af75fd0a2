/*
 * Provides stateless helpers for the map's vector geometries. Each helper converts the map-side
 * `Geometry` into a kernel `GsGeometry` through `FeatureUtils.toGsGeometry`, runs a kernel
 * operation such as union, intersection, area, length, distance or containment, and converts the
 * result back or returns a scalar. Helpers that need a coordinate transformation get it from
 * `MapTools` while holding the `MapTools` lock. Polygon-specific work goes through the downcast
 * chain `GsGeometry` → `GsGeometryCollection` → `GsPolygon`, and a failed downcast yields 0, null
 * or false rather than an exception.
 */
package com.zalnero.map.tool

import android.graphics.Color
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.kernel.GsGeoJSONOGCReader
import com.zalnero.kernel.GsGeoJSONOGCWriter
import com.zalnero.kernel.GsGeometry
import com.zalnero.kernel.GsGeometryCollection
import com.zalnero.kernel.GsGeometryRelationResult
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsPath
import com.zalnero.kernel.GsPolygon
import com.zalnero.kernel.GsRawPoint
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.kernel.GsWKTOGCReader
import com.zalnero.kernel.GsWKTOGCWriter

import java.util.ArrayList

object GeometryTools {
    /**
     * 获取图层的矢量类型
     */
    fun getGeometryType(mVectorLayer: VectorLayer): GsGeometryType {
        CommonTools.checkEmpty(mVectorLayer)
        // Stays unknown when the layer's data source is not a `GeoVectorDataSource`. That case is
        // only logged, so callers must handle `eGeometryTypeUnknown` themselves.
        var geoType: GsGeometryType =
            GsGeometryType.eGeometryTypeUnknown

        if (mVectorLayer.dataSource is GeoVectorDataSource) {
            val geoVectorDataSource = (mVectorLayer.dataSource as GeoVectorDataSource?)
            geoType = geoVectorDataSource!!.geometryType
        } else {
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_ERROR, "getGeometryTypeByLayer  GeoVectorDataSource type error")
        }

        return geoType
    }

    /**
     * 判断多边形是否存在自相交
     */
    fun isIntersect(geometry: Geometry?): Boolean {
        if (geometry == null) return false
        // Only single polygons are checked, so points, lines and multi-polygons always report
        // false.
        if (geometry is PolygonGeometry) {
            val gsGeometry = FeatureUtils.toGsGeometry(geometry, null)
            if (gsGeometry.GeometryType() != GsGeometryType.eGeometryTypePolygon) {
                return false
            }
            val gsPolygon = GsPolygon.DowncastTo(GsGeometryCollection.DowncastTo(gsGeometry))
            // The polygon counts as self-intersecting only when neither it nor its reversed copy
            // is simple at tolerance `Double.MIN_VALUE`, the smallest positive double. A ring that
            // is simple in only one winding order is therefore reported as not intersecting.
            return !(gsPolygon.IsSimple(Double.MIN_VALUE) || gsPolygon.Reverse()
                .IsSimple(Double.MIN_VALUE))
        }
        return false
    }

    /**
     * 合并
     */
    fun union(geometries: List<Geometry>, rc: Double? = null): Geometry? {
        // An empty list gives null, and a single geometry is returned as the same object without
        // any kernel conversion.
        if (geometries.isEmpty())
            return null
        if (geometries.size == 1)
            return geometries[0]

        var geometry1: GsGeometry? = FeatureUtils.toGsGeometry(geometries[0], null) ?: return null

        // Folds from the left, so [A, B, C] becomes (A ∪ B) ∪ C. If any element fails to convert,
        // the whole result is null.
        for (i in 1..<geometries.size) {
            val geometry2 = FeatureUtils.toGsGeometry(geometries[i], null) ?: return null
            // With `rc` null the default-tolerance overload is used; otherwise `rc` is passed as
            // the tolerance.
            geometry1 = if (rc == null) {
                geometry1!!.Union(geometry2)
            } else {
                geometry1!!.Union(geometry2, rc)
            }
        }

        val type = geometry1!!.GeometryType()
        GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "合并后的类型 ", type)
        // The result is converted back with no coordinate transformation, so it stays in the
        // inputs' coordinate system.
        return FeatureUtils.toGeometry(geometry1, null)
    }

    // Geometry 转化为 VectorElement对象
    fun toVectorElement(geometry: Geometry): VectorElement? {
        // Wraps the geometry with a fixed highlight style: yellow points of size 10, yellow lines
        // of width 3, and a translucent red fill with a red width-4 outline for polygons. A
        // `MultiGeometry` gets a collection style that combines all three.
        return when (geometry) {
            is PointGeometry -> {
                Point(geometry, StyleTools.getPointStyle(Color.YELLOW, 10f))
            }

            is LineGeometry -> {
                Line(geometry, StyleTools.getLineStyle(Color.YELLOW, 3f))
            }

            is PolygonGeometry -> {
                Polygon(geometry, StyleTools.getPolygonStyle(0x55FF0000, Color.RED, 4f))
            }

            is MultiGeometry -> {
                GeometryCollection(
                    geometry,
                    StyleTools.getGeometryCollectionStyle(
                        StyleTools.getPointStyle(Color.YELLOW, 10f),
                        StyleTools.getLineStyle(Color.YELLOW, 3f),
                        StyleTools.getPolygonStyle(0x55FF0000, Color.RED, 4f)
                    )
                )
            }

            else -> {
                // Any other geometry kind yields null, so callers must check before adding the
                // element to a layer.
                null
            }
        }
    }

    //判断是否是线状要素
    fun isGeometryTypePolyline(geometryType: GsGeometryType): Boolean {
        return geometryType == GsGeometryType.eGeometryTypePolyline
                || geometryType == GsGeometryType.eGeometryTypeLine
                || geometryType == GsGeometryType.eGeometryTypePath
                || geometryType == GsGeometryType.eGeometryTypeCircleArc
    }

    //判断是否是点状要素
    fun isGeometryTypePoint(geometryType: GsGeometryType): Boolean {
        return geometryType == GsGeometryType.eGeometryTypePoint
                || geometryType == GsGeometryType.eGeometryTypeMultiPoint
    }

    /**
     * * 获取面积
     * * @param geometry 几何体
     * * @param sourceEPSG 当前坐标系对应的 EPSG 编号
     */
    fun getPolygonArea(geometry: Geometry, sourceEPSG: Int): Double {
        // The spatial reference built from `sourceEPSG` only decides which area formula applies;
        // the geometry itself is not reprojected.
        val gsSpatialReference = GsSpatialReference(sourceEPSG)
        val gsGeometry = FeatureUtils.toGsGeometry(geometry, null)
        // Only a single `GsPolygon` is measured, and any other kernel type returns 0.0.
        if (GsGeometryCollection.CanDowncast(gsGeometry)) {
            val gsGeometryCollection = GsGeometryCollection.DowncastTo(gsGeometry)
            if (GsPolygon.CanDowncast(gsGeometryCollection)) {
                val gsPolygon = GsPolygon.DowncastTo(gsGeometryCollection)
                // A geographic system uses the geodesic area on the ellipsoid. A projected system
                // uses the planar area in the projection's units, and a system that is neither
                // returns 0.0.
                return if (gsSpatialReference.IsGeographic()) {//地理坐标
                    gsPolygon.GeodesicArea()
                } else if (gsSpatialReference.IsProjected()) { //投影坐标
                    gsPolygon.Area()
                } else {
                    0.0
                }
            }
        }
        return 0.0
    }

    /**
     * * 获取长度
     * * @param geometry 几何体
     * * @param sourceEPSG 当前坐标系对应的 EPSG 编号
     */
    fun getGeoDesicLength(geometry: Geometry, sourceEPSG: Int): Double {
        if (geometry !is LineGeometry) {
            return 0.0
        }
        // The line is taken into EPSG:4490 and measured on the ellipsoid, so the length is in
        // metres.
        val gsGeometry = synchronized(MapTools) {
            FeatureUtils.toGsGeometry(
                geometry,
                MapTools.getGsProjectCoordinateTransformation(sourceEPSG, 4490)
            )
        }
        // If the converted geometry is not a path, 0.0 is returned.
        if (GsPath.CanDowncast(gsGeometry)) {
            val gsPath = GsPath.DowncastTo(gsGeometry)
            return gsPath.GeoDesicLength()
        }
        return 0.0
    }

    //获取两个几何体之间的空间距离
    fun getDistance(geometry1: Geometry, geometry2: Geometry, sourceEPSG: Int): Double {
        // Both geometries are reprojected from `sourceEPSG` into EPSG:3857 before `Distance`, so
        // the result is in that system's units. The lock covers both transformation lookups.
        return synchronized(MapTools) {
            FeatureUtils.toGsGeometry(
                geometry1,
                MapTools.getGsProjectCoordinateTransformation(sourceEPSG, 3857)
            ).Distance(
                FeatureUtils.toGsGeometry(
                    geometry2,
                    MapTools.getGsProjectCoordinateTransformation(sourceEPSG, 3857)
                )
            )
        }
    }

    /**
     * 获取两个点之间的空间距离
     *
     * @param mapPos1  mapPos1
     * @param mapPos2  mapPos2
     * @param sourceEPSG sourceEPSG
     */
    fun getDistance(mapPos1: MapPos, mapPos2: MapPos, sourceEPSG: Int): Double {
        // Wraps the two positions as point geometries and reuses the geometry overload, including
        // its reprojection.
        return getDistance(PointGeometry(mapPos1), PointGeometry(mapPos2), sourceEPSG)
    }

    /**
     * 判断一个 geometry 的空间区域是否包含另一个 geometry 描述的空间区域。
     * @param sourceGeometry sourceGeometry
     * @param targetGeometry targetGeometry
     */
    fun isContain(sourceGeometry: Geometry, targetGeometry: Geometry): Boolean {
        // Only `eIsTrue` counts as containment; every other relation result gives false. No
        // reprojection is done, so both geometries must already share a coordinate system.
        return (FeatureUtils.toGsGeometry(sourceGeometry, null).IsContain(
            FeatureUtils.toGsGeometry(targetGeometry, null)
        ) == GsGeometryRelationResult.eIsTrue)
    }

    /**
     * 判断一个 geometry 的空间区域是否包含一点。
     * @param sourceGeometry sourceGeometry
     * @param targetMapPos targetMapPos
     */
    fun isContain(sourceGeometry: Geometry, targetMapPos: MapPos): Boolean {
        return isContain(sourceGeometry, PointGeometry(targetMapPos))
    }

    //判断是否是面要素（单面或多面）
    fun isPolygon(geometry: Geometry): Boolean {
        return (geometry is PolygonGeometry) || (geometry is MultiPolygonGeometry)
    }

    /**
     * 得到多边形的极点（标注点坐标  和 {@link Element#getCenterPos()} 不同，这里得到的是最合适的中心位置。
     * 而后者是几何体的空间中心点，不一定在几何内部）
     *
     * @param geometry geometry
     */
    fun getLabelPoint(geometry: Geometry): MapPos? {
        // Non-polygons return null at once, and the extension `Geometry.getLabelPoint` then falls
        // back to the centre position.
        if (isPolygon(geometry)) {
            val gsGeometry = FeatureUtils.toGsGeometry(geometry, null)
            if (GsGeometryCollection.CanDowncast(gsGeometry)) {
                val gsGeometryCollection = GsGeometryCollection.DowncastTo(gsGeometry)
                if (GsPolygon.CanDowncast(gsGeometryCollection)) {
                    val gsPolygon = GsPolygon.DowncastTo(gsGeometryCollection)
                    // A null label point from the kernel is passed on as null. Only x and y are
                    // copied into the returned `MapPos`.
                    val gsRawPoint = gsPolygon.LabelPoint() ?: return null
                    return MapPos(gsRawPoint.x, gsRawPoint.y)
                }
            }
        }
        return null
    }

    /**
     * Uses the same two-step downcast as `getPolygonArea` and `getLabelPoint`, and returns null
     * when either step is not possible.
     */
    fun gsGeometryDowncastToGsPolygon(gsGeometry: GsGeometry): GsPolygon? {
        if (GsGeometryCollection.CanDowncast(gsGeometry)) {
            val gsGeometryCollection = GsGeometryCollection.DowncastTo(gsGeometry)
            if (GsPolygon.CanDowncast(gsGeometryCollection)) {
                return GsPolygon.DowncastTo(gsGeometryCollection)
            }
        }
        return null
    }

    fun geometryToJson(geometry: Geometry): String {
        val gsGeoJSONOGCWriter = GsGeoJSONOGCWriter()
        // The geometry is written inside a `BeginFeature`/`EndFeature` pair, and only after
        // `EndFeature` is the GeoJSON text read.
        gsGeoJSONOGCWriter.BeginFeature()
        gsGeoJSONOGCWriter.Write(FeatureUtils.toGsGeometry(geometry, null))
        gsGeoJSONOGCWriter.EndFeature()
        return gsGeoJSONOGCWriter.GeoJSON()
    }

    fun jsonToGeometry(json: String): Geometry? {
        // An empty string returns null without creating a reader.
        if (json.isEmpty()) {
            return null
        }
        val gsGeoJSONOGCReader = GsGeoJSONOGCReader(json)
        val gsGeometry = gsGeoJSONOGCReader.Read()

        return FeatureUtils.toGeometry(gsGeometry, null)
    }

    /**
     * 将 geometry 转换为 wkt 字符串
     *
     * @param geometry geometry
     * @return result
     */
    fun geometryToWktString(geometry: Geometry): String {
        val wktOgcWriter = GsWKTOGCWriter()
        val result = wktOgcWriter.Write(FeatureUtils.toGsGeometry(geometry, null))
        // When the writer reports failure, an empty string is returned instead of WKT.
        if (result) {
            return wktOgcWriter.WKT()
        }
        return ""
    }

    /**
     * 将 wkt 字符串转换为 geometry
     *
     * @param wktString wkt 字符串
     * @return result
     */
    fun wktStringToGeometry(wktString: String): Geometry? {
        // Unlike `jsonToGeometry`, the input is passed straight to the reader with no empty-string
        // check.
        val wktOgcReader = GsWKTOGCReader(wktString)
        val gsGeometry = wktOgcReader.Read()
        return FeatureUtils.toGeometry(gsGeometry, null)
    }

    /**
     * 拿到原始的几何体（可能是要保存到其他数据源中 所以几何体可能和 MapView 投影坐标系不一致 需要重投影 ）
     *
     * @param mapView     mapView
     * @param layerName   layer名称
     * @param featureId   featureId
     */
    fun getOriginalGeometry(mapView: MapView, layerName: String, featureId: Long): Geometry? {
        // Returns null when no vector data source exists for `layerName`. The feature's geometry
        // is converted with no transformation, so it stays in the data source's own coordinates.
        val vectorDataSource = MapTools.getVectorDataSource(mapView, layerName)
        var geometry: Geometry? = null
        if (vectorDataSource != null) {
            val feature = FeatureTools.queryFeature(vectorDataSource, featureId)
            geometry = FeatureUtils.toGeometry(feature?.Geometry(), null)
        }
        return geometry
    }

    /**
     * 求交集
     *
     * @param geometry1 first geometry
     * @param geometry2 second geometry
     * @param dblTol    容差，为 null 或 -1 时使用默认容差
     * 获得多边形之间存在交集时的公共区域。
     * 又称为空间相交，两个输入要素的共有面积将成为输出面要素，由两个图层相互重叠的面共享的要素类创建的一个图层。
     * 只有在输入多边形要素重叠的地方才能创建输出多边形要素。如果无重叠多边形要素，则无输出。
     */
    fun getIntersection(
        geometry1: Geometry,
        geometry2: Geometry,
        dblTol: Double? = -1.0
    ): GsGeometry? {
        val gsGeometry1 = FeatureUtils.toGsGeometry(geometry1, null)
        val gsGeometry2 = FeatureUtils.toGsGeometry(geometry2, null)
        val gsGeometryType: GsGeometry?
        if (dblTol != null && dblTol != -1.0) {
            gsGeometryType = gsGeometry1.Intersection(gsGeometry2, dblTol)
        } else {
            gsGeometryType = gsGeometry1.Intersection(gsGeometry2)
        }
        return gsGeometryType
    }

    /**
     * 是否相交或存在公共边
     */
    fun isIntersectionOrPublicEdge(
        geometry1: Geometry,
        geometry2: Geometry,
        dblTol: Double? = -1.0
    ): Boolean {
        val intersection = getIntersection(geometry1, geometry2, dblTol)
        // True only when the overlap is a polygon or a polyline, so a shared edge counts. A null
        // intersection or a point-only touch gives false.
        return when (intersection?.GeometryType()) {
            GsGeometryType.eGeometryTypePolygon,
            GsGeometryType.eGeometryTypePolyline,
                -> true

            else -> false
        }
    }

    fun toGsGeometry(geometry: Geometry, fileEPSG: Int?, mapviewEPSG: Int?): GsGeometry = synchronized(MapTools) {
        val coordinateTransformation =
            if (fileEPSG != null && mapviewEPSG != null && fileEPSG != mapviewEPSG) {
                MapTools.getGsProjectCoordinateTransformation(fileEPSG, mapviewEPSG)
            } else {
                null
            }
        val gsGeometry = FeatureUtils.toGsGeometry(geometry, coordinateTransformation)
        gsGeometry
    }

    fun getGsPolygonPoints(gsPolygon: GsPolygon): List<GsRawPoint> {
        val points: MutableList<GsRawPoint> = ArrayList()
        // Walks every ring of the polygon, outer and inner, in index order.
        val count = gsPolygon.Count()
        for (i in 0 until count) {
            val path = GsPath.DowncastTo(gsPolygon.Geometry(i.toInt()))
            val count1 = path.PointCount().toInt()
            // Points are appended ring after ring into one flat list, so the returned list does
            // not keep where one ring ends and the next begins.
            for (j in 0 until count1) {
                val point = path.Point(j)
                points.add(point)
            }
        }
        return points
    }
}
