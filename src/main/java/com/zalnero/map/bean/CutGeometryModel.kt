/*
 * Pairs a tag and a Geometry with an optional, mutable attribute map.
 */
package com.zalnero.map.bean

import com.zalnero.android.core.geometry.Geometry

data class CutGeometryModel(
    var tag: String,
    var geometry: Geometry,
    var attrs: HashMap<String, Any>? = null
)
