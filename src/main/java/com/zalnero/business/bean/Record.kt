package com.zalnero.business.bean

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.map.bean.ServerJsonGeometryModel

/**
 * geometry and rgb are mutable yet included in equals and hashCode, so changing them alters
 * hashing.
 */
data class Record(
    val B: Int,
    val G: Int,
    val Geometry: ServerJsonGeometryModel?,
    val MJ: Double,
    val MJPercent: Double,
    val R: Int,
    val RecordDetails: List<RecordDetail>,
    var geometry: Geometry?,
    var rgb: Int
)
