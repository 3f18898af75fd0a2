package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.map.bean.ServerJsonGeometryModel

/**
 * geometry_2 and rgb are mutable yet included in equals and hashCode, so changing them alters
 * hashing.
 */
data class Record(
    @SerializedName("B") val b: Int,
    @SerializedName("G") val g: Int,
    @SerializedName("Geometry") val geometry: ServerJsonGeometryModel?,
    @SerializedName("MJ") val mj: Double,
    @SerializedName("MJPercent") val mjPercent: Double,
    @SerializedName("R") val r: Int,
    @SerializedName("RecordDetails") val recordDetails: List<RecordDetail>,
    var geometry_2: Geometry?,
    var rgb: Int
)
