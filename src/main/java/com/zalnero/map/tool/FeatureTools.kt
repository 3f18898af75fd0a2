/*
 * Adds, deletes, updates, counts and queries map features in two layers: a GeoVectorDataSource,
 * reached through VectorElementTools and styled vector elements, and the kernel GsFeatureClass,
 * reached through CreateFeature, Feature, Search, Store and Delete. Data-source edits by OID, and
 * single-feature updates by where clause, try the vector-element path first. They fall back to the
 * kernel feature class when that path reports nothing changed. Attribute maps are keyed by field
 * name on the way in and resolved to field indexes through Fields(), always skipping OID and
 * GEOMETRY in any letter case. Queries build a plain or spatial filter, drain the cursor into a
 * list, and then keep geometry and attributes according to QueryMode. Helpers build quoted where
 * clauses and open a feature class from a file path.
 */
package com.zalnero.map.tool

import android.text.TextUtils
import android.util.Log
import com.zalnero.android.core.core.StringVariantMap
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.kernel.GsConfig
import com.zalnero.kernel.GsConnectProperty
import com.zalnero.kernel.GsFeature
import com.zalnero.kernel.GsFeatureClass
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsFile
import com.zalnero.kernel.GsGeoDatabaseFactory
import com.zalnero.kernel.GsGeometry
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsQueryFilter
import com.zalnero.kernel.GsSpatialQueryFilter
import com.zalnero.kernel.GsSqliteGeoDatabaseFactory
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.bean.FieldModel
import com.zalnero.map.bean.GsGeometryModel
import com.zalnero.map.enums.QueryMode
import java.util.Locale

/**
 * Holds no state of its own; every method works only on the feature class, data source or path it
 * is given.
 */
object FeatureTools {

    /**
     * fcs添加 空间几何
     */
    fun addFeatureWithKernel(
        gsFeatureClass: GsFeatureClass,
        geometry: Geometry,
        attrs: Map<String, Any?>?
    ) {
        // Converts the view geometry to a kernel GsGeometry (second argument null) so that callers
        // never handle the kernel type, then delegates to the private overload.
        val geom = FeatureUtils.toGsGeometry(geometry, null)
        addFeatureWithKernel(gsFeatureClass, geom, attrs)
    }

    /**
     * fcs添加 空间几何
     */
    private fun addFeatureWithKernel(
        gsFeatureClass: GsFeatureClass,
        geometry: GsGeometry,
        attrs: Map<String, Any?>?
    ) {
        // Geometry and attributes are set on the in-memory feature first; Store at the end is the
        // only write call in this method.
        val feature = gsFeatureClass.CreateFeature()
        feature.Geometry(geometry)
        if (attrs != null) { // 业务属性
            val gsFields = gsFeatureClass.Fields()
            // Iterates the class schema rather than the attrs map, so keys that match no field are
            // ignored, and the loop index i is the field index handed to setFeatureAttr.
            for (i in 0 until gsFields.fields.size()) {
                val fieldName = gsFields.fields[i.toInt()].name
                // OID and GEOMETRY are compared after uppercasing with the default locale, so a
                // field named "oid" or "Geometry" is skipped as well.
                if (TextUtils.equals(fieldName.uppercase(Locale.getDefault()), "OID")) { // 系统属性oid
                    continue
                }
                if (TextUtils.equals(fieldName.uppercase(Locale.getDefault()), "GEOMETRY")) { // 系统属性geometry
                    continue
                }
                // The lookup is exact and case-sensitive on the schema's field name; a missing key
                // or a null value leaves that field untouched.
                val value = attrs[fieldName]
                if (value != null) {
                    // The Boolean result is ignored, so a value that fails conversion does not
                    // stop the feature from being stored.
                    setFeatureAttr(feature, i.toInt(), value)
                }
            }
        }

        feature.Store()
    }
    /**
     * geoVectorDataSource添加 空间几何
     */
    fun addFeature(
        geoVectorDataSource: GeoVectorDataSource,
        geometry: Geometry,
        attrs: Map<String, Any?>?
    ): Boolean {
        // The feature class's geometry type decides which element kinds are accepted; a mismatch,
        // such as a LineGeometry against a polygon class, falls through to return false with
        // nothing added.
        val geometryType = geoVectorDataSource.featureClass.GeometryType()
        // A single point is accepted by both point and multipoint classes, while lines and
        // polygons need exactly a polyline or polygon class.
        if (geometry is PointGeometry && (geometryType == GsGeometryType.eGeometryTypePoint || geometryType == GsGeometryType.eGeometryTypeMultiPoint)) {
            return VectorElementTools.addVectorElement(
                geoVectorDataSource,
                Point(geometry, StyleTools.getPointStyle(0xFFFF00, 10f)), attrs
            )
        } else if (geometry is LineGeometry && geometryType == GsGeometryType.eGeometryTypePolyline) {
            return VectorElementTools.addVectorElement(
                geoVectorDataSource,
                Line(geometry, StyleTools.getLineStyle(0xFFFF00, 3f)), attrs
            )
        } else if (geometry is PolygonGeometry && geometryType == GsGeometryType.eGeometryTypePolygon) {
            return VectorElementTools.addVectorElement(
                geoVectorDataSource,
                Polygon(geometry, StyleTools.getPolygonStyle(0xFFFF00, 0xFFFF00, 4f)),
                attrs
            )
        } else if (geometry is MultiGeometry) {
            // For any multi-geometry, one collection style is built from all three sub-styles
            // whatever the concrete subtype is; its polygon fill argument is 0x55FFFF00, where
            // single polygons use 0xFFFF00.
            val lineStyle: LineStyle = StyleTools.getLineStyle(0xFFFF00, 3f)
            val pointStyle: PointStyle = StyleTools.getPointStyle(0xFFFF00, 10f)
            val polygonStyle: PolygonStyle = StyleTools.getPolygonStyle(0x55FFFF00, 0xFFFF00, 4f)
            val geometryCollectionStyle: GeometryCollectionStyle =
                StyleTools.getGeometryCollectionStyle(pointStyle, lineStyle, polygonStyle)
            // The collection element is built before the subtype check, so it is created even when
            // the checks below reject it.
            val element = GeometryCollection(geometry, geometryCollectionStyle)
            // The same compatibility rule applies as for single geometries: multipoint goes to
            // point or multipoint classes, multiline to polyline, and multipolygon to polygon.
            if (geometry is MultiPointGeometry && (geometryType == GsGeometryType.eGeometryTypePoint || geometryType == GsGeometryType.eGeometryTypeMultiPoint)) {
                return VectorElementTools.addVectorElement(geoVectorDataSource, element, attrs)
            } else if (geometry is MultiLineGeometry && geometryType == GsGeometryType.eGeometryTypePolyline) {
                return VectorElementTools.addVectorElement(geoVectorDataSource, element, attrs)
            } else if (geometry is MultiPolygonGeometry && geometryType == GsGeometryType.eGeometryTypePolygon) {
                return VectorElementTools.addVectorElement(geoVectorDataSource, element, attrs)
            }
        }
        // Reached for any other geometry subtype and for any geometry that does not fit the class
        // type.
        return false
    }


    /**
     * Batch form of addFeature: each element is added to the data source in turn, and all are
     * persisted with one commit at the end instead of one addVectorElement call per feature.
     * Models whose geometry does not fit the class are skipped without any signal to the caller.
     */
    fun addFeatures(
        geoVectorDataSource: GeoVectorDataSource,
        featureModels: List<FeatureModel>
    ) {
        // Returning early avoids a commit when there is nothing to add.
        if (featureModels.isEmpty()) {
            return
        }
        // Read once outside the loop, because every model goes into the same class.
        val geometryType = geoVectorDataSource.featureClass.GeometryType()
        for (featureModel in featureModels) {
            val geometry = featureModel.geometry
            val attributes = featureModel.attributes

            // Stays null when the geometry does not fit the class, and that null is what skips the
            // model below.
            var element: VectorElement? = null
            if (geometry is PointGeometry && (geometryType == GsGeometryType.eGeometryTypePoint
                        || geometryType == GsGeometryType.eGeometryTypeMultiPoint)
            ) {
                element = Point(geometry, StyleTools.getPointStyle(0xFFFF00, 10f))
            } else if (geometry is LineGeometry && geometryType == GsGeometryType.eGeometryTypePolyline) {
                element = Line(geometry, StyleTools.getLineStyle(0xFFFF00, 3f))
            } else if (geometry is PolygonGeometry && geometryType == GsGeometryType.eGeometryTypePolygon) {
                element = Polygon(geometry, StyleTools.getPolygonStyle(0xFFFF00, 0xFFFF00, 4f))
            } else if (geometry is MultiGeometry) {
                val lineStyle: LineStyle = StyleTools.getLineStyle(0xFFFF00, 3f)
                val pointStyle: PointStyle = StyleTools.getPointStyle(0xFFFF00, 10f)
                val polygonStyle: PolygonStyle =
                    StyleTools.getPolygonStyle(0x55FFFF00, 0xFFFF00, 4f)
                val geometryCollectionStyle: GeometryCollectionStyle =
                    StyleTools.getGeometryCollectionStyle(pointStyle, lineStyle, polygonStyle)
                if (geometry is MultiPointGeometry && (geometryType == GsGeometryType.eGeometryTypePoint || geometryType == GsGeometryType.eGeometryTypeMultiPoint)) {
                    element = GeometryCollection(geometry, geometryCollectionStyle)
                } else if (geometry is MultiLineGeometry && geometryType == GsGeometryType.eGeometryTypePolyline) {
                    element = GeometryCollection(geometry, geometryCollectionStyle)
                } else if (geometry is MultiPolygonGeometry && geometryType == GsGeometryType.eGeometryTypePolygon) {
                    element = GeometryCollection(geometry, geometryCollectionStyle)
                }
            }
            if (element != null) {
                // Attributes become the element's metadata before add, so they go into the data
                // source together with the geometry at commit.
                element.metaData = VectorElementTools.getVectorElementVariantMap(StringVariantMap(), attributes)
                geoVectorDataSource.add(element)
            }
        }
        // Save the new vector elements to the data source.
        val ids: VectorElementVector = geoVectorDataSource.commit()
        // The logged count is the size of the vector returned by commit.
        GLogUtils.tag("ZALNERO_GEOMAP", Log.DEBUG, "addFeatures： ", ids.size())

    }

    /**
     * fcs删除 空间几何
     */
    private fun deleteFeatureWithKernel(gsFeatureClass: GsFeatureClass, oid: Long): Boolean {
        // Looks the feature up by OID; a null result means there is no such feature, and the
        // method reports false.
        val feature = gsFeatureClass.Feature(oid)
        if (feature != null) {
            feature.Delete()
            return true
        }
        return false
    }

    /**
     * fcs删除 空间几何
     */
    fun deleteFeatureWithKernel(fcsPath: String, oid: Long, password: String? = null): Boolean {
        // Opens the feature class from its path on every call; a failed open returns false, the
        // same result as a missing OID.
        val gsFeatureClass = getFeatureClass(fcsPath, password) ?: return false
        return deleteFeatureWithKernel(gsFeatureClass, oid)
    }

    /**
     * fcs删除 空间几何
     */
    fun deleteFeatureWithKernel(
        gsFeatureClass: GsFeatureClass,
        queryWhere: String?
    ): Boolean {
        var delete = false
        // A null where clause is passed to Search as an empty string.
        val gsFeatureCursor = gsFeatureClass.Search(queryWhere ?: "")
        // Features are deleted while the same cursor advances. delete turns true after the first
        // deletion, so three matches mean three Delete calls and true, and zero matches mean
        // false.
        var gsFeature = gsFeatureCursor.Next()
        while (gsFeature != null) {
            gsFeature.Delete()
            gsFeature = gsFeatureCursor.Next()
            delete = true
        }
        return delete
    }

    /**
     * 删除要素
     */
    fun deleteFeature(
        vectorDataSource: GeoVectorDataSource,
        oid: Long
    ): Boolean {
        // The OID becomes a quoted equality clause (oid 42 gives "OID" = '42'), and the
        // vector-element path is tried first.
        if (VectorElementTools.deleteVectorElement(
                vectorDataSource,
                getQueryWhere("OID", oid.toString())
            )) {
            return true
        }
        // Only reached when the element path removed nothing; the kernel class is then searched
        // directly by OID.
        val featureClass = vectorDataSource.featureClass
        return deleteFeatureWithKernel(featureClass, oid)
    }

    /**
     * 删除要素
     */
    fun deleteFeature(
        geoVectorDataSource: GeoVectorDataSource,
        queryWhere: String?
    ): Boolean {
        // The element-path result is ignored; the kernel feature class is always checked
        // afterwards, so matches in either layer are removed.
        VectorElementTools.deleteVectorElement(geoVectorDataSource, queryWhere)
        val featureClass = geoVectorDataSource.featureClass
        if (featureClass == null) {
            return false
        } else {
            // Counting first lets the method return true when no matches remain, whereas
            // deleteFeatureWithKernel returns false for zero matches. For example, if the element
            // path already removed every match, the count is 0 and the result is true.
            val guidFilter = GsQueryFilter(queryWhere)
            val featureCount = featureClass.FeatureCount(guidFilter)
            if (featureCount <= 0) {
                return true
            }
        }
        return deleteFeatureWithKernel(featureClass, queryWhere)
    }

    /**
     * Delegates with an empty where clause; the result follows deleteFeature's rules.
     */
    fun removeAll(geoVectorDataSource: GeoVectorDataSource): Boolean {
        return deleteFeature(geoVectorDataSource, "")
    }


    /**
     * 查询要素
     */
    fun queryFeature(
        gsFeatureClass: GsFeatureClass,
        queryWhere: String?,
    ): MutableList<GsFeature> {
        // The whole cursor is drained into memory before returning, so the list holds every match
        // at once.
        val gsFeatures = mutableListOf<GsFeature>()
        val gsFeatureCursor = gsFeatureClass.Search(queryWhere ?: "")
        var feature = gsFeatureCursor.Next()
        while (feature != null) {
            gsFeatures.add(feature)
            feature = gsFeatureCursor.Next()
        }
        return gsFeatures
    }


    /**
     * 空间查询要素
     */
    private fun queryFeature(
        gsFeatureClass: GsFeatureClass,
        geometry: Geometry?,
        queryWhere: String?,
        strFilterType: String?
    ): MutableList<GsFeature> {
        val gsFeatures = mutableListOf<GsFeature>()
        // A null geometry means there is no spatial part. The conversion here uses FeatureUtils
        // with a null second argument and no EPSG values.
        val gsGeometry: GsGeometry? = geometry?.let { FeatureUtils.toGsGeometry(it, null) }
        // A spatial filter is built only when both a geometry and a non-empty filter type are
        // given; otherwise the geometry is dropped and only the where clause applies.
        val guidFilter: GsQueryFilter =
            if (gsGeometry != null && !TextUtils.isEmpty(strFilterType)) {
                GsSpatialQueryFilter(
                    gsGeometry,
                    queryWhere ?: "",
                    strFilterType ?: ""
                )
            } else {
                GsQueryFilter(queryWhere ?: "")
            }
        val gsFeatureCursor = gsFeatureClass.Search(guidFilter)
        var feature = gsFeatureCursor.Next()
        while (feature != null) {
            gsFeatures.add(feature)
            feature = gsFeatureCursor.Next()
        }
        return gsFeatures
    }

    /**
     * 是否包含要素
     */
    fun isContainFeature(
        geoVectorDataSource: GeoVectorDataSource,
        queryWhere: String?
    ): Boolean {
        // Reads only the first cursor row, so it answers whether a match exists without loading
        // all matches.
        val featureClass = geoVectorDataSource.featureClass
        val searchCursor = featureClass.Search(queryWhere ?: "")
        return searchCursor.Next() != null
    }

    fun isContainFeature(
        geoVectorDataSource: GeoVectorDataSource,
        oid: Int
    ): Boolean {
        val featureClass = geoVectorDataSource.featureClass
        // An existence check by OID; the Int argument is widened to Long for the lookup.
        return featureClass.Feature(oid.toLong()) != null
    }

    fun queryFeature(
        geoVectorDataSource: GeoVectorDataSource,
        oid: Long
    ): GsFeature? {
        val featureClass = geoVectorDataSource.featureClass
        // Returns null when no feature has that OID.
        return featureClass.Feature(oid)
    }

    /**
     * 空间查询要素模型
     */
    fun queryGsGeometryModel(
        gsFeatureClass: GsFeatureClass,
        geometry: Geometry?,
        queryWhere: String?,
        strFilterType: String?,
        queryMode: QueryMode = QueryMode.ALL,
        queryFieldNames: List<String>? = null,
        mapviewEPSG: Int?
    ): MutableList<GsGeometryModel> {
        // An empty list, never null, is returned when nothing matches.
        val list = mutableListOf<GsGeometryModel>()
        // 根据空间范围查询要素
        val gsFeatureList =
            queryFeature(
                gsFeatureClass,
                geometry,
                queryWhere,
                strFilterType,
                mapviewEPSG
            )
        // Skips building the field map entirely when no feature matched.
        if (gsFeatureList.isEmpty()) {
            return list
        }
        // The index-to-field map is built once and reused for every feature; what it holds depends
        // on queryMode and queryFieldNames.
        val gsFieldsMap = getFeatureFieldColumnMap(gsFeatureClass, queryMode, queryFieldNames)

        for (gsFeature in gsFeatureList) {
            // 属性
            val attributes = getFeatureAttrs(gsFeature, gsFieldsMap, queryMode)
            // The geometry stays a raw kernel GsGeometry, unlike queryFeatureModel, which converts
            // it to the view type.
            val geometry = gsFeature.Geometry()
            // 需要几何时跳过无几何的要素
            if ((queryMode != QueryMode.ONLY_GEOMETRY && queryMode != QueryMode.ALL) || gsFeature.Geometry() != null) {
                // In ALL or ONLY_GEOMETRY mode a feature with null geometry is dropped; in any
                // other mode, for example ONLY_ATTRS, it is kept even without geometry.
                list.add(
                    GsGeometryModel(
                        geometry,
                        attributes
                    )
                )
            }
        }
        return list
    }

    /**
     * 获取要素属性
     */
    private fun getFeatureAttrs(
        gsFeature: GsFeature,
        gsFieldsMap: HashMap<Int, GsField>,
        queryMode: QueryMode = QueryMode.ALL
    ): HashMap<String, Any?>? {
        // Stays null for modes other than ONLY_ATTRS and ALL, so callers must accept a null map.
        var attributes: HashMap<String, Any?>? = null
        if (queryMode == QueryMode.ONLY_ATTRS || queryMode == QueryMode.ALL) { // 需要属性
            attributes = HashMap()
            // OID is always added first, even when the field map is empty, for example when an
            // empty queryFieldNames list was given.
            attributes["OID"] = gsFeature.OID()
            for (index in gsFieldsMap.keys) { // 属性列表
                // The keys come from the map itself, so the non-null assertion holds.
                val gsField = gsFieldsMap[index]!!
                val fieldName = gsField.name
                // 系统属性，不用处理
                if (fieldName.uppercase(Locale.getDefault()) == "OID") {
                    // OID is already filled in above from gsFeature.OID(), and geometry is not
                    // part of the attribute map.
                    continue
                }
                if (fieldName.uppercase(Locale.getDefault()) == "GEOMETRY") {
                    continue
                }
                // 空值记为null
                if (gsFeature.Empty(index)) {
                    // An empty field gets an explicit null entry, so its key is present with a
                    // null value rather than absent.
                    attributes[fieldName] = null
                } else {
                    // Field types not listed here, such as eBoolType, produce no entry at all for
                    // that field.
                    when (gsField.type) {
                        GsFieldType.eIntType -> attributes[fieldName] = gsFeature.ValueInt(index)
                        GsFieldType.eInt64Type -> attributes[fieldName] =
                            gsFeature.ValueInt64(index)

                        GsFieldType.eStringType -> attributes[fieldName] =
                            gsFeature.ValueString(index)

                        GsFieldType.eDoubleType -> attributes[fieldName] =
                            gsFeature.ValueDouble(index)

                        GsFieldType.eFloatType -> attributes[fieldName] = gsFeature.ValueFloat(index)
                        // Dates are stored as the time value of the date after ToUTC, not as the
                        // kernel date object.
                        GsFieldType.eDateType -> {
                            // 转换为UTC时间的毫秒值
                            attributes[fieldName] = gsFeature.ValueDateTime(index).ToUTC().time
                        }
                        else -> {}
                    }
                }
            }
        }
        return attributes
    }

    /**
     * 获取要素的属性列表
     * - queryFieldNames null 查询返回字段  所有
     * - queryFieldNames 空数组 查询返回字段  无
     * - queryFieldNames 其他数组 查询返回字段  指定字段
     */
    private fun getFeatureFieldColumnMap(
        gsFeatureClass: GsFeatureClass,
        queryMode: QueryMode = QueryMode.ALL,
        queryFieldNames: List<String>? = null
    ): HashMap<Int, GsField> {
        // Stays empty for modes other than ONLY_ATTRS and ALL; getFeatureAttrs returns null in
        // those modes anyway.
        val gsFieldMap = HashMap<Int, GsField>()
        if (queryMode == QueryMode.ONLY_ATTRS || queryMode == QueryMode.ALL) {
            val fields = gsFeatureClass.Fields().fields
            // A null list selects every field. An empty list selects none, leaving only OID in the
            // attributes. Otherwise each requested name is matched exactly and case-sensitively to
            // its first field index; names that match nothing are dropped, and repeated names
            // collapse into one key.
            if (queryFieldNames == null) {
                for (i in 0 until fields.size()) {
                    val gsField = fields[i.toInt()]!!
                    gsFieldMap[(i).toInt()] = gsField
                }
            } else {
                for (queryFieldName in queryFieldNames) {
                    for (i in 0 until fields.size()) {
                        val gsField = fields[i.toInt()]!!
                        if (gsField.name == queryFieldName) {
                            gsFieldMap[(i).toInt()] = gsField
                            break
                        }
                    }
                }
            }
        }
        return gsFieldMap
    }

    /**
     * Same filter logic as the overload above, but the geometry is converted by GeometryTools
     * using both the class's spatial reference EPSG and mapviewEPSG.
     */
    private fun queryFeature(
        gsFeatureClass: GsFeatureClass,
        geometry: Geometry?,
        queryWhere: String?,
        strFilterType: String?,
        mapviewEPSG: Int?
    ): MutableList<GsFeature> {
        val gsFeatures = mutableListOf<GsFeature>()
        val gsGeometry: GsGeometry? =
            geometry?.let { GeometryTools.toGsGeometry(it, gsFeatureClass.SpatialReference().EPSG(), mapviewEPSG) }
        val guidFilter: GsQueryFilter =
            if (gsGeometry != null && !TextUtils.isEmpty(strFilterType)) {
                GsSpatialQueryFilter(
                    gsGeometry,
                    queryWhere ?: "",
                    strFilterType ?: ""
                )
            } else {
                GsQueryFilter(queryWhere ?: "")
            }
        val gsFeatureCursor = gsFeatureClass.Search(guidFilter)
        var feature: GsFeature? = gsFeatureCursor.Next()
        while (feature != null) {
            gsFeatures.add(feature)
            feature = gsFeatureCursor.Next()
        }
        return gsFeatures
    }


    /**
     * 查询要素
     */
    fun queryFeatureModel(
        gsFeatureClass: GsFeatureClass,
        geometry: Geometry?,
        queryWhere: String?,
        strFilterType: String?,
        queryMode: QueryMode = QueryMode.ALL
    ): MutableList<FeatureModel> {
        // Unlike queryGsGeometryModel, every matched feature yields a model, and geometry is
        // converted back to the view type.
        val list = mutableListOf<FeatureModel>()
        // 根据空间范围查询要素
        val gsFeatureList = queryFeature(gsFeatureClass, geometry, queryWhere, strFilterType)
        // 要素属性集
        val gsFieldsMap = HashMap<Int, GsField>()
        // All fields are always loaded; this path has no field-name selection.
        if (queryMode == QueryMode.ONLY_ATTRS || queryMode == QueryMode.ALL) {
            val fields = gsFeatureClass.Fields().fields
            for (i in 0 until fields.size()) {
                gsFieldsMap[(i).toInt()] = fields[i.toInt()]!!
            }
        }

        for (index in gsFeatureList.indices) { // 要素集
            // 要素数据
            val gsFeature = gsFeatureList[index]

            // 属性
            var attributes: HashMap<String, Any>? = null
            // Unlike getFeatureAttrs, empty fields are not checked and there is no date branch.
            // Types other than the five listed are logged and left out, and the inner index is the
            // field index, which shadows the feature index.
            if (queryMode == QueryMode.ONLY_ATTRS || queryMode == QueryMode.ALL) { // 需要属性
                attributes = HashMap()
                attributes["OID"] = gsFeature.OID()
                for (index in gsFieldsMap.keys) { // 属性列表
                    val gsField = gsFieldsMap[index]!!
                    val fieldName = gsField.name
                    // 系统属性，不用处理
                    if (fieldName.uppercase(Locale.getDefault()) == "OID") {
                        continue
                    }
                    if (fieldName.uppercase(Locale.getDefault()) == "GEOMETRY") {
                        continue
                    }
                    when (gsField.type) {
                        GsFieldType.eIntType -> attributes[fieldName] = gsFeature.ValueInt(index)
                        GsFieldType.eInt64Type -> attributes[fieldName] =
                            gsFeature.ValueInt64(index)
                        GsFieldType.eStringType -> attributes[fieldName] =
                            gsFeature.ValueString(index)
                        GsFieldType.eDoubleType -> attributes[fieldName] =
                            gsFeature.ValueDouble(index)
                        GsFieldType.eFloatType -> attributes[fieldName] = gsFeature.ValueFloat(index)
                        else -> {
                            GLogUtils.tag(
                                "ZALNERO_GEOMAP",
                                Log.DEBUG,
                                "fcs属性类型非int long string float double"
                            )
                        }
                    }
                }
            }
            // 获取查询要素几何
            var needGeometry: Geometry? = null
            if (queryMode == QueryMode.ONLY_GEOMETRY || queryMode == QueryMode.ALL) { // 需要几何
                // Converted back to a view Geometry with FeatureUtils (second argument null); it
                // stays null when the mode excludes geometry.
                needGeometry = FeatureUtils.toGeometry(gsFeature.Geometry(), null)
            }
            // Added even when the geometry or the attributes are null, so the list size equals the
            // number of matched features.
            list.add(FeatureModel(needGeometry, attributes))
        }
        return list
    }

    /**
     * 查询要素
     * @return List<FeatureModel>
     */
    fun queryFeatureModel(
        geoVectorDataSource: GeoVectorDataSource,
        queryWhere: String?,
        queryMode: QueryMode = QueryMode.ALL
    ): MutableList<FeatureModel> {
        // Passing no geometry and an empty filter type leads to the plain where-clause filter.
        val gsFeatureClass = geoVectorDataSource.featureClass
        return queryFeatureModel(
            gsFeatureClass,
            null,
            queryWhere,
            "",
            queryMode
        )
    }

    /**
     * Opens the class from its path; a failed open returns an empty list, which looks the same as
     * no matches.
     */
    fun queryFeatureModel(
        fcsPath: String,
        queryWhere: String?,
        password: String? = null,
        queryMode: QueryMode = QueryMode.ALL
    ): MutableList<FeatureModel> {
        // 获取fcs引擎
        val gsFeatureClass = getFeatureClass(fcsPath, password) ?: return mutableListOf()
        // 查询要素
        return queryFeatureModel(
            gsFeatureClass,
            null,
            queryWhere,
            null,
            queryMode
        )
    }

    /**
     * The field name is wrapped in double quotes as an identifier, and the value in single quotes
     * with embedded quotes doubled: ("NAME", "O'Hara") gives "NAME" = 'O''Hara'. The field name
     * itself is not escaped.
     */
    fun getQueryWhere(fieldName: String, fieldValue: String): String {
        // 单引号转义，避免值破坏查询语句
        return "\"$fieldName\" = '${fieldValue.replace("'", "''")}'"
    }

    /**
     * Joins one equality term per entry with AND, in HashMap iteration order, which is not the
     * insertion order; an empty map gives an empty string. For example, {A=1, B=x} gives "A" = '1'
     * AND "B" = 'x', in either order.
     */
    fun getQueryWhere(
        wheres: HashMap<String, String>
    ): String {
        val oidSQLBuffer = StringBuilder()
        var index = 0
        for (key in wheres.keys) {
            val value = wheres[key]
            // index only serves to leave out the separator before the first term.
            if (index != 0) {
                oidSQLBuffer.append(" AND ")
            }
            oidSQLBuffer.append("\"").append(key).append("\"").append(" = ")
                .append("'").append(value?.replace("'", "''")).append("'")
            index++
        }
        return oidSQLBuffer.toString()
    }

    /**
     * Uses the same quoting as getQueryWhere but joins terms with OR, taking each value's
     * toString. A null or empty list returns an empty string, and a null value is appended as the
     * text null inside the quotes.
     */
    fun getSqlWithOr(fieldModels: List<FieldModel>?): String {
        if (fieldModels.isNullOrEmpty()) {
            return ""
        }
        val oidSQLBuffer = StringBuilder()
        var index = 0
        for (field in fieldModels) {
            val value = field.value?.toString()?.replace("'", "''")
            if (index != 0) {
                oidSQLBuffer.append(" OR ")
            }
            oidSQLBuffer.append("\"").append(field.key).append("\"").append(" = ")
                .append("'").append(value).append("'")
            index++
        }
        return oidSQLBuffer.toString()
    }

    /**
     * Opens the class by path, then updates by OID; a failed open returns false.
     */
    fun updateFeatureWithKernel(
        fcsPath: String,
        oid: Long,
        geometry: Geometry?,
        attrs: Map<String, Any?>?,
        password: String? = null
    ): Boolean {
        val gsFeatureClass = getFeatureClass(fcsPath, password) ?: return false
        return updateFeatureWithKernel(gsFeatureClass, oid, geometry, attrs)
    }

    /**
     * The parent directory of fcsPath is opened as the SQLite geodatabase, and the file name is
     * opened as the feature class name; for example, dir/layer opens the database at dir and the
     * class layer.
     */
    fun getFeatureClass(fcsPath: String, password: String? = null): GsFeatureClass? {
        val gsFile = GsFile(fcsPath)
        val gsGeoDatabaseFactory: GsGeoDatabaseFactory = GsSqliteGeoDatabaseFactory()
        val gsConfig = GsConfig()
        // The codec setting must reach the factory through Config before Open, because it is read
        // when the database is opened.
        gsConfig.Child("CodecType").Value("wxsqlite")
        gsGeoDatabaseFactory.Config(gsConfig)
        val property = GsConnectProperty(gsFile.Parent().Path())
        // The password is set only when it is neither null nor empty.
        if (!TextUtils.isEmpty(password)) {
            property.setPassword(password)
        }
        val gsGeoDatabase = gsGeoDatabaseFactory.Open(property)
        // Null when the database fails to open; otherwise the result of OpenFeatureClass is
        // returned as is.
        return gsGeoDatabase?.OpenFeatureClass(gsFile.Name())
    }

    fun updateFeatureWithKernel(
        gsFeatureClass: GsFeatureClass,
        oid: Long,
        geometry: Geometry?,
        attrs: Map<String, Any?>?
    ): Boolean {
        // Returns false before any lookup when there is nothing to change.
        if (geometry == null && attrs == null) {
            return false // 没有修改项
        }
        val feature = gsFeatureClass.Feature(oid) ?: return false // 没有查询到要素
        return updateFeatureWithKernel(gsFeatureClass, feature, geometry, attrs)
    }

    /**
     * Updates only the first match when isUpdateSingle is true, otherwise every match, and returns
     * the number of features whose update returned true.
     */
    private fun updateFeatureWithKernel(
        geoVectorDataSource: GeoVectorDataSource,
        queryWhere: String?,
        geometry: Geometry?,
        attrs: Map<String, Any?>?,
        isUpdateSingle: Boolean = true
    ): Long {
        if (geometry == null && attrs == null) {
            return 0 // 没有修改项
        }
        val fcs = geoVectorDataSource.featureClass
        var cursor = fcs.Search(queryWhere ?: "")
        var feature: GsFeature?
        // 2. 更新数据
        feature = cursor.Next() // 第一个要素
        var result = 0L
        while (feature != null) {
            // The inner update returns true whenever it reaches Store, so the count equals the
            // features visited; three matches with isUpdateSingle false give 3.
            if (updateFeatureWithKernel(fcs, feature, geometry, attrs)) {
                result++
            }
            // Checked after the first update, so single mode updates at most one feature.
            if (isUpdateSingle) {
                break
            }
            feature = cursor.Next() // 下一个要素
        }
        return result
    }

    /**
     * Only single mode tries the vector-element path first, returning its count when positive;
     * multi mode goes straight to the kernel loop.
     */
    fun updateFeature(
        geoVectorDataSource: GeoVectorDataSource,
        queryWhere: String?,
        geometry: Geometry?,
        attrs: Map<String, Any?>?,
        isUpdateSingle: Boolean = true
    ): Long {
        if (geometry == null && attrs == null) {
            return 0 // 没有修改项
        }
        if (isUpdateSingle) {
            val update =
                VectorElementTools.updateVectorElement(geoVectorDataSource, queryWhere, geometry, attrs)
            if (update > 0) {
                return update
            }
        }
        return updateFeatureWithKernel(geoVectorDataSource, queryWhere, geometry, attrs, isUpdateSingle)
    }

    /**
     * 更新矢量要素属性及几何
     */
    fun updateFeature(
        geoVectorDataSource: GeoVectorDataSource,
        oid: Long,
        geometry: Geometry?,
        attrs: Map<String, Any?>?
    ): Boolean {
        if (geometry == null && attrs == null) {
            return false // 没有修改项
        }
        // Builds "OID" = '<oid>' so that the same where-clause paths used for general updates can
        // find this one feature.
        val queryWhere = getQueryWhere("OID", "$oid")
        val update =
            VectorElementTools.updateVectorElement(geoVectorDataSource, queryWhere, geometry, attrs)
        if (update > 0) {
            return true
        }
        // Kernel fallback in single mode; true when one feature was updated.
        return updateFeatureWithKernel(geoVectorDataSource, queryWhere, geometry, attrs) > 0
    }

    /**
     * 更新fcs要素
     */
    private fun updateFeatureWithKernel(
        gsFeatureClass: GsFeatureClass, gsFeature: GsFeature,
        geometry: Geometry?,
        attrs: Map<String, Any?>?
    ): Boolean {
        if (geometry == null && attrs == null) {
            return false // 没有修改项
        }
        // 1. 整理属性修改
        val newAttributes = HashMap<Int, Any?>()
        // Resolves each attrs key to a field index by exact name match, skipping OID and GEOMETRY
        // on both the key and the field side; the first match wins, and keys naming no field are
        // ignored. Unlike the add path, null values are kept here and passed on to setFeatureAttr.
        if (attrs != null) { // 业务属性
            val fields = gsFeatureClass.Fields()
            for (key in attrs.keys) {
                if (TextUtils.equals(
                        key.uppercase(Locale.getDefault()),
                        "OID"
                    )
                ) {
                    continue
                }
                if (TextUtils.equals(
                        key.uppercase(Locale.getDefault()),
                        "GEOMETRY"
                    )
                ) {
                    continue
                }
                // The field list is rescanned for every key, so the cost grows with keys times
                // fields.
                val fieldsSize = fields.fields.size()
                for (i in 0 until fieldsSize) {
                    val fieldName = fields.fields[i.toInt()].name
                    if (TextUtils.equals(
                            fieldName.uppercase(Locale.getDefault()),
                            "OID"
                        )
                    ) {
                        continue
                    }
                    if (TextUtils.equals(
                            fieldName.uppercase(Locale.getDefault()),
                            "GEOMETRY"
                        )
                    ) {
                        continue
                    }
                    if (TextUtils.equals(key, fieldName)) {
                        newAttributes[i.toInt()] = attrs[key]
                        break
                    }
                }
            }
        }
        // 2. 更新数据
        // - 更新属性
        for (key in newAttributes.keys) {
            // Attributes are written before geometry; both changes stay on the in-memory feature
            // until Store.
            val value = newAttributes[key]
            // The Boolean result is ignored, so a failed conversion does not stop the update or
            // change its true result.
            setFeatureAttr(gsFeature, key, value)
        }
        // - 调用内核 更新几何
        if (geometry != null) {
            gsFeature.Geometry(FeatureUtils.toGsGeometry(geometry, null))
        }
        // One Store persists attribute and geometry changes together.
        gsFeature.Store()
        return true
    }

    /**
     * fcs更新属性
     */
    private fun setFeatureAttr(feature: GsFeature, key: Int, value: Any?): Boolean {
        // A null value takes the one-argument Value overload and reports success without checking
        // the field type.
        if (value == null) {
            feature.Value(key)
            return true
        }
        // Conversion follows the feature's own field type at that index, not the runtime type of
        // the value.
        val gsFeatureType = feature.ValueType(key)
        try {
            return when (gsFeatureType) {
                GsFieldType.eIntType -> {
                    // Numbers are parsed from their toString, so 12, 12L and "12" all work for an
                    // int field. A Double 3.0 becomes "3.0", which toIntOrNull rejects, so nothing
                    // is written and the result is false.
                    val v = value.toString().toIntOrNull()
                    if (v != null) {
                        feature.Value(key, v)
                        true
                    } else {
                        false
                    }
                }
                GsFieldType.eInt64Type -> {
                    val v = value.toString().toLongOrNull()
                    if (v != null) {
                        feature.Value(key, v)
                        true
                    } else {
                        false
                    }
                }
                // Any value whose text parses as a double is accepted, including integers such as
                // 5, which becomes 5.0.
                GsFieldType.eDoubleType -> {
                    val v = value.toString().toDoubleOrNull()
                    if (v != null) {
                        feature.Value(key, v)
                        true
                    } else {
                        false
                    }
                }
                GsFieldType.eFloatType -> {
                    val v = value.toString().toFloatOrNull()
                    if (v != null) {
                        feature.Value(key, v)
                        true
                    } else {
                        false
                    }
                }
                GsFieldType.eStringType -> {
                    // Any non-null value is written as its toString.
                    feature.Value(key, value.toString())
                    false
                }
                GsFieldType.eBoolType -> {
                    // Only real Boolean instances are accepted; the string "true" returns false
                    // without writing.
                    val v = value as? Boolean
                    if (v != null) {
                        feature.Value(key, v)
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    GLogUtils.tag(
                        "ZALNERO_GEOMAP",
                        Log.WARN,
                        "类型匹配失败"
                    )
                    false
                }
            }
        } catch (e: Exception) {
            // Exceptions from the kernel setters are printed and logged, and the method falls
            // through to return false.
            e.printStackTrace()
            GLogUtils.tag(
                "ZALNERO_GEOMAP",
                Log.WARN,
                "属性类型强转异常"
            )
        }
        return false
    }


    /**
     * Counts matches through the filter without fetching features; the where clause goes to
     * GsQueryFilter unchanged.
     */
    fun queryFeatureCount(geoVectorDataSource: GeoVectorDataSource, queryWhere: String): Long {
        val gsFeatureClass =
            geoVectorDataSource.featureClass
        val gsQueryFilter = GsQueryFilter(queryWhere)
        return gsFeatureClass.FeatureCount(gsQueryFilter)
    }
}
