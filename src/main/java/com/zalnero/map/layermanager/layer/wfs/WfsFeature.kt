/*
 * Holds one GeoJSON-style feature as a raw geometry map plus mutable properties, identified by the
 * Feature_OID property. It converts its geometry by serialising the map back to JSON and handing
 * that to GeometryTools.
 */
package com.zalnero.map.layermanager.layer.wfs

import com.blankj.utilcode.util.GsonUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.map.tool.GeometryTools

data class WfsFeature(val geometry: Map<String, Any?>, val properties: HashMap<String, Any?>) {
    fun primaryKey(): String{
        return "Feature_OID"
    }
    fun primaryValue(): String?{
        return properties[primaryKey()]?.toString()
    }
    fun resetPrimaryValue(){
        // Normalises the key to an integer string, so "12.0" becomes "12"; a missing or
        // non-numeric value leaves the key mapped to null.
        properties[primaryKey()] = properties[primaryKey()]?.toString()?.toDoubleOrNull()?.toInt()?.toString()
    }
    val gsGeometry: Geometry?
        get() {
            // Rebuilt on every access, so callers that need it more than once should keep the
            // result.
            val geoJson = GsonUtils.toJson(geometry)
            return GeometryTools.jsonToGeometry(geoJson)
        }
}
