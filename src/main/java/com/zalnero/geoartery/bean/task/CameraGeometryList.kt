/*
 * Wraps exactly one Geometry in a value-compared data class.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

data class CameraGeometryList(
    val geometry: Geometry
)
