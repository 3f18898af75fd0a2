/*
 * Pairs a geometry with its geo id, table name and mutable tag.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

data class GeometryList(val geometry: Geometry, val geoId: String, val tableName: String, var tag: String = "")
