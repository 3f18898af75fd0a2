/*
 * Wraps a GeoVectorDataSource with add, delete, query and update helpers for map vector elements.
 * It also converts element attributes and geometry between Kotlin maps, Variant maps and GeoJSON
 * text. Each write path stages its changes with add or remove, then calls commit once and judges
 * the result by the size of the vector commit returns. Attributes go in through
 * getVectorElementVariantMap and come out through getVectorElementAttribute or
 * vectorElementToJson, and a key spelled GEOMETRY in any letter case is left out of both outputs.
 * jsonToVectorElement reverses the JSON path, building a styled Point, Line or Polygon from the
 * geometry that one Read call returns.
 */
package com.zalnero.map.tool

import com.zalnero.android.core.core.StringVariantMap
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.core.VariantType
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.LineGeometryVector
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PointGeometryVector
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.geometry.PolygonGeometryVector
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.PointStyleBuilder
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.kernel.GsFeatureClass
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsGeoJSONOGCReader
import com.zalnero.kernel.GsGeoJSONOGCWriter
import com.zalnero.kernel.GsGeometry
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsVarType

import java.util.HashMap
import java.util.Locale

/**
 * Holds no fields, so every call works only on the data source, element, reader or path passed to
 * it.
 */
object VectorElementTools {
    /**
     * 添加矢量图层
     * */
    fun addVectorElement(fcsPath: String, vectorElement: VectorElement, attrs: Map<String, Any?>?, password : String? = null) : Boolean {
        // Opens the data source for the path; if that lookup yields null, nothing is written and
        // false comes back.
        val vods = MapTools.getVectorDataSource(fcsPath, null, password) ?: return false
        return addVectorElement(vectorDataSource = vods, vectorElement = vectorElement, attrs = attrs)
    }

    /**
     * 添加矢量图层
     * */
    fun addVectorElement(vectorDataSource: GeoVectorDataSource, vectorElement: VectorElement, attrs: Map<String, Any?>?) : Boolean {
        // Metadata is built from a new empty map, so the element ends up with only the converted
        // attrs, replacing whatever metaData it carried before.
        val metaData = getVectorElementVariantMap(StringVariantMap(), attrs)
        vectorElement.metaData = metaData
        vectorDataSource.add(vectorElement)
        // The add above only stages the element; commit writes it and returns the committed
        // elements, so an empty result means nothing was stored.
        val addElements = vectorDataSource.commit()
        return addElements.size() > 0
    }

    /**
     * 删除指定矢量图层
     * */
    private fun deleteVectorElement(vectorDataSource: GeoVectorDataSource, vectorElement: VectorElement) : Boolean {
        // The remove is only staged until commit; the result is true only when commit reports at
        // least one element.
        vectorDataSource.remove(vectorElement)
        val deleteElements = vectorDataSource.commit()
        return deleteElements.size() > 0
    }

    /**
     * 删除矢量图层
     * */
    fun deleteVectorElement(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?) : Boolean {
        val vectorElements = geoVectorDataSource.queryElement(null, queryWhere, null)
        // A null or empty query result returns false without calling commit.
        if (vectorElements != null && vectorElements.size() > 0) {
            val size = vectorElements.size()
            var index = 0L
            // The index is a Long to match size() and is narrowed to Int for element access; every
            // match is staged before the single commit below.
            while (index < size) {
                geoVectorDataSource.remove(vectorElements[index.toInt()])
                index++
            }
            val deleteElements = geoVectorDataSource.commit()
            return deleteElements.size() > 0
        }
        return false
    }

    private fun removeAll(geoVectorDataSource: GeoVectorDataSource) {
        deleteVectorElement(geoVectorDataSource, "")
    }

    /**
     * 查询矢量图层
     * */
    fun queryVectorElement(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?) : VectorElementVector {
        // A direct pass-through; updateVectorElement calls isEmpty on the returned vector straight
        // away.
        return geoVectorDataSource.queryElement(null, queryWhere, null)
    }

    /**
     * 更新指定条件下的矢量图层对象
     * @param isUpdateSingle true ： 更新满足条件的第一个对象，fasle : 更新满足条件的所有对象
     *
     * */
    fun updateVectorElement(geoVectorDataSource: GeoVectorDataSource, queryWhere: String?, geometry: Geometry?, attrs: Map<String, Any?>?, isUpdateSingle : Boolean = true) : Long {
        // With nothing to change, this returns 0 without querying or committing.
        if (geometry == null && attrs == null) return 0
        try {
            val vectorElements = queryVectorElement(geoVectorDataSource, queryWhere)
            // When no element matches, this returns 0 without calling commit.
            if (vectorElements.isEmpty()) return 0
            val size = vectorElements.size()
            var index = 0L
            while (index < size) {
                // With isUpdateSingle the loop stops after index 0. For example, five matches with
                // true updates only the first, while false updates all five.
                if (index > 0 && isUpdateSingle) {
                    break
                }
                val vectorElement = vectorElements[index.toInt()]
                if (attrs != null) {
                    // Merges attrs into the element's current metadata, so keys not named in attrs
                    // keep their values, and the result is assigned back to metaData.
                    val resultAtr = getVectorElementVariantMap(vectorElement.metaData, attrs)
                    vectorElement.metaData = resultAtr
                }

                if (geometry != null) {
                    // The boolean result is not checked here. A geometry of the wrong kind leaves
                    // the old geometry in place, but the attribute changes above still commit.
                    updateVectorElementGeometry(vectorElement, geometry)
                } else {
                    // 未传入几何时，用要素类中的几何刷新对象
                    if (vectorElement.id > 0) {
                        val feature = FeatureTools.queryFeature(geoVectorDataSource, vectorElement.id)
                        val featureGeo = FeatureUtils.toGeometry(feature?.Geometry(), null)
                        if (featureGeo != null) {
                            updateVectorElementGeometry(vectorElement, featureGeo)
                        }
                    }
                }

                index++
            }
            // One commit covers every staged element, and its size is the count returned.
            val updateElements = geoVectorDataSource.commit()
            return updateElements.size()
        } catch (e: Exception) {
            // Any exception during the query, the conversion or the commit is printed, logged
            // under the ZALNERO_GEOMAP tag and reported as 0 updates.
            e.printStackTrace()
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_ERROR, "updateVectorElement", e.toString())
            return 0
        }
    }


    /**
     * 更新矢量图层
     * */
    private fun updateVectorElementGeometry(vectorElement: VectorElement, updateGeometry: Geometry) : Boolean {
        // Rejects any multi geometry for Polygon, Line and Point elements before the type-matched
        // assignments below are tried.
        if ((vectorElement is Polygon || vectorElement is Line || vectorElement is Point) && updateGeometry is MultiGeometry) {
            return false
        }
        // Each simple element accepts only its own geometry kind, and Marker accepts a
        // PointGeometry just as Point does.
        if (vectorElement is Polygon && updateGeometry is PolygonGeometry) {
            vectorElement.geometry = updateGeometry
            return true
        } else if (vectorElement is Line && updateGeometry is LineGeometry) {
            vectorElement.geometry = updateGeometry
            return true
        } else if (vectorElement is Point && updateGeometry is PointGeometry) {
            vectorElement.geometry = updateGeometry
            return true
        } else if (vectorElement is Marker && updateGeometry is PointGeometry) {
            vectorElement.geometry = updateGeometry
            return true
        } else if (vectorElement is GeometryCollection) {
            // For a collection, the kind of its current geometry decides what it accepts. The same
            // multi type replaces it, and a single part is wrapped into a one-element multi; for
            // example, a LineGeometry given to a collection holding a MultiLineGeometry becomes a
            // MultiLineGeometry with one line.
            if (vectorElement.geometry is MultiPointGeometry) {
                if (updateGeometry is MultiPointGeometry) {
                    vectorElement.geometry = updateGeometry
                    return true
                } else if (updateGeometry is PointGeometry) {
                    val vector = PointGeometryVector()
                    vector.add(updateGeometry)
                    vectorElement.geometry = MultiPointGeometry(vector)
                    return true
                }
            } else if (vectorElement.geometry is MultiLineGeometry) {
                if (updateGeometry is MultiLineGeometry) {
                    vectorElement.geometry = updateGeometry
                    return true
                } else if (updateGeometry is LineGeometry) {
                    val vector = LineGeometryVector()
                    vector.add(updateGeometry)
                    vectorElement.geometry = MultiLineGeometry(vector)
                    return true
                }
            } else if (vectorElement.geometry is MultiPolygonGeometry) {
                if (updateGeometry is MultiPolygonGeometry) {
                    vectorElement.geometry = updateGeometry
                    return true
                } else if (updateGeometry is PolygonGeometry) {
                    val vector = PolygonGeometryVector()
                    vector.add(updateGeometry)
                    vectorElement.geometry = MultiPolygonGeometry(vector)
                    return true
                }
            }
        }
        // Any other pairing leaves the element unchanged and returns false, including a collection
        // whose current geometry is none of the three multi types.
        return false
    }


    /***************************关于矢量属性******************************/

    /**
     * 属性值类型相互转换
     * VariantMap()
     *
     * */
    fun getVectorElementVariantMap(gsFeatureClass: GsFeatureClass, attrs: Map<String, Any?>?) : StringVariantMap{
        // Converts attrs using the feature class schema: only keys equal to a field name are kept,
        // each typed by its field, and all other keys are dropped.
        var resultAtr = StringVariantMap()
        val fields = gsFeatureClass.Fields().getFields()
        // A null attrs map gives an empty result, though the field list has already been read by
        // then.
        if (attrs == null) {
            return resultAtr
        }
        for (key in attrs.keys) {
            val value = attrs[key]
            val size = fields.size()
            var index = 0L
            // Each key scans the whole field list, so the cost is keys times fields; a key
            // matching two fields is set twice, and the last write wins.
            while (index < size) {
                if (fields[index.toInt()].name == key) {
                    val fieldName = fields[index.toInt()].name
                    when (fields[index.toInt()].type) {
                        GsFieldType.eStringType -> {
                            // A null value is allowed for string fields and is passed to Variant
                            // as it is.
                            val valueString = value as String?
                            resultAtr.set(key, Variant(valueString))
                        }
                        GsFieldType.eIntType -> {
                            // The Number cast accepts any numeric box; for example, an Int 7 for
                            // an int field becomes Variant(7L). A null or non-numeric value
                            // throws, and nothing in this method catches it.
                            val intValue = (value as Number).toLong()
                            resultAtr.set(key, Variant(intValue))
                        }
                        GsFieldType.eBoolType -> {
                            val boolValue = (value as Boolean)
                            resultAtr.set(key, Variant(boolValue))
                        }
                        GsFieldType.eFloatType -> {
                            val floatValue = (value as Number).toDouble()
                            resultAtr.set(key, Variant(floatValue))
                        }
                        GsFieldType.eDoubleType -> {
                            val doubleValue = (value as Number).toDouble()
                            resultAtr.set(key, Variant(doubleValue))
                        }
                        GsFieldType.eUInt64Type -> {
                            // UInt64 fields go through the same Long conversion as int fields.
                            val intValue = (value as Number).toLong()
                            resultAtr.set(key, Variant(intValue))
                        }
                        else -> {
                        }
                    }
                }
                index++
            }
        }
        return resultAtr
    }


    /**
     * 属性值类型相互转换
     * VariantMap()
     *
     * */
    fun getVectorElementVariantMap(variantMap: StringVariantMap?, attrs: Map<String, Any?>?) : StringVariantMap {
        // The given map is written into directly, not copied; a fresh map is created only when the
        // argument is null.
        var resultAtr = variantMap
        if (resultAtr == null) {
            resultAtr = StringVariantMap()
        }
        if (attrs == null) {
            return resultAtr
        }
        for (key in attrs.keys) {
            val value = attrs[key]
            // The Variant type is chosen from the runtime value, not a schema: Int and Long become
            // integer Variants, and Float and Double become double Variants.
            when (value) {
                is Long, is Int -> {
                    val intValue = (value as Number).toLong()
                    resultAtr.set(key, Variant(intValue))
                }
                is Double, is Float -> {
                    val doubleValue = (value as Number).toDouble()
                    resultAtr.set(key, Variant(doubleValue))
                }
                is Boolean -> {
                    resultAtr.set(key, Variant(value))
                }
                is String -> {
                    resultAtr.set(key, Variant(value))
                }
                else -> {
                    // Other non-null values are stored as their toString text, so a Short 5
                    // becomes the string "5". Null values are skipped, so an existing entry for
                    // that key keeps its old value.
                    if (value != null) {
                        resultAtr.set(key, Variant(value.toString()))
                    }
                }
            }
        }
        return resultAtr
    }

    /**
     * 获取矢量图层属性
     * VariantMap()
     *
     * */
    fun getVectorElementAttribute(vectorElement: VectorElement): HashMap<String, Any> {
        val attributeMap = vectorElement.metaData
        val map = HashMap<String, Any>()
        var index = 0L
        while (index < attributeMap.size()) {
            val key = attributeMap.get_key(index)
            val vt = attributeMap.get(key)
            // GEOMETRY keys are skipped in any letter case, with uppercasing done in the default
            // locale.
            if (key.uppercase(Locale.getDefault()) != "GEOMETRY") {
                when (vt.type) {
                    VariantType.VARIANT_TYPE_STRING -> {
                        map[key] = vt.getString()
                    }
                    VariantType.VARIANT_TYPE_INTEGER -> {
                        map[key] = vt.getLong()
                    }
                    VariantType.VARIANT_TYPE_BOOL -> {
                        map[key] = vt.getBool()
                    }
                    VariantType.VARIANT_TYPE_DOUBLE -> {
                        map[key] = vt.getDouble()
                    }
                    // Array and object Variants come back as their string form, so callers get
                    // text rather than structures; Variant types not listed here are left out of
                    // the map.
                    VariantType.VARIANT_TYPE_ARRAY -> {
                        map[key] = vt.getString()
                    }
                    VariantType.VARIANT_TYPE_OBJECT -> {
                        map[key] = vt.getString()
                    }
                    else -> {
                    }
                }
            }
            index++
        }
        return map
    }

    /**********************************************************************/

    /****************************要素相关*****************************/

    /**
     * 返回矢量要素的json格式
     *
     * */
    fun featureToJsonByOID(geoVectorDataSource: GeoVectorDataSource, oid : Long): String? {
        val featureClass = geoVectorDataSource.getFeatureClass()
        val currentFeature = featureClass.Feature(oid)
        // An OID with no feature returns null before any JSON is written.
        if (currentFeature == null) {
            return null
        }
        // The writer calls must nest in this order: BeginFeature, geometry, BeginAttribute, the
        // attributes, EndAttribute, EndFeature, and then GeoJSON returns the text.
        val jsonWriter = GsGeoJSONOGCWriter()
        jsonWriter.BeginFeature()
        jsonWriter.Write(currentFeature.Geometry())
        jsonWriter.BeginAttribute()
        // OID is written first, taken from the feature itself, which is why the field loop below
        // skips any OID field.
        jsonWriter.Attribute("OID", currentFeature.OID())
        val fields = featureClass.Fields()
        val size = fields.getFields().size()
        var index = 0L
        while (index < size) {
            val field = fields.getFields()[index.toInt()]
            val name = fields.getFields()[index.toInt()].name
            // OID and GEOMETRY fields are skipped, matching in any letter case; the index is
            // advanced before continue, or the loop would never move on.
            if (name.uppercase(Locale.getDefault()) == "OID" || name.uppercase(Locale.getDefault()) == "GEOMETRY") {
                index++
                continue
            }
            // Only string, int and double fields are written, so float, bool, UInt64 and other
            // field types are left out of the JSON.
            when (field.type) {
                GsFieldType.eStringType -> {
                    jsonWriter.Attribute(name, currentFeature.ValueString(currentFeature.FindFieldIndex(name)))
                }
                GsFieldType.eIntType -> {
                    jsonWriter.Attribute(name, currentFeature.ValueInt(currentFeature.FindFieldIndex(name)))
                }
                GsFieldType.eDoubleType -> {
                    jsonWriter.Attribute(name, currentFeature.ValueDouble(currentFeature.FindFieldIndex(name)))
                }
                else -> {
                }
            }
            index++
        }
        jsonWriter.EndAttribute()
        jsonWriter.EndFeature()
        return jsonWriter.GeoJSON()
    }



    /**
     * 矢量对象转换为 kernel json
     *
     * */
    fun vectorElementToJson(vectorElement: VectorElement): String? {
        val jsonWriter = GsGeoJSONOGCWriter()
        jsonWriter.BeginFeature()
        // The element geometry is converted to a kernel geometry before it is written; the
        // attributes come only from metaData, and no OID is added.
        jsonWriter.Write(FeatureUtils.toGsGeometry(vectorElement.geometry, null))
        jsonWriter.BeginAttribute()
        val attributeMap = vectorElement.metaData
        var index = 0L
        while (index < attributeMap.size()) {
            val key = attributeMap.get_key(index)
            val vt = attributeMap.get(key)
            // Any GEOMETRY key is skipped, with the index advanced before continue.
            if (key.uppercase(Locale.getDefault()) == "GEOMETRY") {
                index++
                continue
            }
            when (vt.type) {
                // String, array and object Variants are all written as strings, and Variant types
                // not listed here are dropped.
                VariantType.VARIANT_TYPE_STRING, VariantType.VARIANT_TYPE_ARRAY, VariantType.VARIANT_TYPE_OBJECT -> {
                    jsonWriter.Attribute(key, vt.getString())
                }
                VariantType.VARIANT_TYPE_INTEGER -> {
                    jsonWriter.Attribute(key, vt.getLong())
                }
                VariantType.VARIANT_TYPE_DOUBLE -> {
                    jsonWriter.Attribute(key, vt.getDouble())
                }
                VariantType.VARIANT_TYPE_BOOL -> {
                    jsonWriter.Attribute(key, vt.getBool())
                }
                else -> {
                }
            }
            index++
        }
        jsonWriter.EndAttribute()
        jsonWriter.EndFeature()
        return jsonWriter.GeoJSON()
    }


    /**
     * kernel json转换为对象
     *
     * */
    fun jsonToVectorElement(geoJsonStr : String): VectorElement? {
        val jsonReader = GsGeoJSONOGCReader(geoJsonStr)
        // Only the geometry from a single Read call becomes an element; the same reader is passed
        // on so its attributes can be read afterwards.
        return getVectorElementByGsGeometry(jsonReader, jsonReader.Read())
    }

    private fun getVectorElementByGsGeometry(jsonReader : GsGeoJSONOGCReader, gsGeometry: GsGeometry):VectorElement? {
        var vectorElement: VectorElement? = null
        // The geometry kind picks the element class and a fixed default style. Any kind not listed
        // leaves vectorElement null, so null is returned and no attributes are read.
        when (gsGeometry.GeometryType()) {
            GsGeometryType.eGeometryTypePoint -> {
                val pointStyleBuilder = PointStyleBuilder()
                pointStyleBuilder.color = Color(-65536)
                pointStyleBuilder.size = 3.0f
                val pointStyle = pointStyleBuilder.buildStyle()
                // The cast assumes FeatureUtils turns a kernel point into a PointGeometry; any
                // other result throws ClassCastException. The line and polygon branches rely on
                // the same assumption.
                val point = FeatureUtils.toGeometry(gsGeometry, null) as PointGeometry
                vectorElement = Point(point, pointStyle)
            }

            GsGeometryType.eGeometryTypePath, GsGeometryType.eGeometryTypePolyline -> {
                val lineStyleBuilder = LineStyleBuilder()
                lineStyleBuilder.color = Color(-16776961)
                lineStyleBuilder.width = 2f
                val lineStyle = lineStyleBuilder.buildStyle()
                val lineGeometry = FeatureUtils.toGeometry(gsGeometry, null) as LineGeometry
                vectorElement = Line(lineGeometry, lineStyle)
            }

            // Rings are handled like polygons, so they too must convert to a PolygonGeometry.
            GsGeometryType.eGeometryTypeRing, GsGeometryType.eGeometryTypePolygon -> {
                val lineStyleBuilder = LineStyleBuilder()
                lineStyleBuilder.color = Color(-16711936)
                lineStyleBuilder.width = 2f
                val lineStyle = lineStyleBuilder.buildStyle()
                val polygonStyleBuilder = PolygonStyleBuilder()
                // The polygon outline uses the line style built just above, while the fill color
                // is set separately below.
                polygonStyleBuilder.lineStyle = lineStyle
                polygonStyleBuilder.color = Color(1073807104)
                val polygonStyle = polygonStyleBuilder.buildStyle()
                val polygon = FeatureUtils.toGeometry(gsGeometry, null) as PolygonGeometry
                vectorElement = Polygon(polygon, polygonStyle)
            }

            else -> {
            }
        }
        if (vectorElement != null) {
            // A fresh map collects the attributes and is assigned to metaData after each supported
            // value. If no attribute is supported, the element keeps the metadata it was created
            // with.
            val metaData = StringVariantMap()
            val attributeNum = jsonReader.AttributeSize()
            for (i in 0 until attributeNum) {
                val key = jsonReader.AttributeName(i)
                val any = jsonReader.Attribute(i)
                when (any.type) {
                    // All integer widths are read through AsInt and widened to Long for the
                    // Variant.
                    GsVarType.eI1, GsVarType.eI2, GsVarType.eI4, GsVarType.eI8 -> {
                        val valueString = any.AsInt()
                        metaData[key] = Variant(valueString.toLong())
                        vectorElement.metaData = metaData
                    }
                    // Both float widths become double Variants, and unsupported attribute kinds
                    // are skipped.
                    GsVarType.eR4, GsVarType.eR8 -> {
                        val valueString = any.AsDouble()
                        metaData[key] = Variant(valueString.toDouble())
                        vectorElement.metaData = metaData
                    }
                    GsVarType.eString -> {
                        val valueString = any.AsString()
                        metaData[key] = Variant(valueString)
                        vectorElement.metaData = metaData
                    }
                    GsVarType.eBool -> {
                        val boolValue = any.AsBool()
                        metaData[key] = Variant(boolValue)
                        vectorElement.metaData = metaData
                    }
                    else -> {
                    }
                }
            }
        }
        return vectorElement
    }
}
