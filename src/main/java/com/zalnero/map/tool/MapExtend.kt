/*
 * Adds Kotlin extensions that read typed metadata values from vector elements and find a label
 * position for a geometry. The label position is the polygon label point from `GeometryTools`, or
 * the geometry's centre when there is none.
 */
package com.zalnero.map.tool

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.vectorelements.VectorElement

fun VectorElement.getMetaDataElementString(key: String) = getMetaDataElement(key).string
fun VectorElement.getMetaDataElementDouble(key: String) = getMetaDataElement(key).double
fun VectorElement.getMetaDataElementLong(key: String) = getMetaDataElement(key).long
/**
 * Falls back to `getCenterPos()` for non-polygons or when the kernel gives no label point, so the
 * result is never null.
 */
fun Geometry.getLabelPoint(): MapPos = GeometryTools.getLabelPoint(this) ?: getCenterPos()

/**
 * The JVM name keeps this top-level function from clashing with the extension above, since both
 * would otherwise compile to the same static signature.
 */
@JvmName("labelPointOf")
fun getLabelPoint(geometry: Geometry): MapPos = geometry.getLabelPoint()
fun VectorElement.isPolygonOrMultiPolygon() = (this.geometry is PolygonGeometry) || (this.geometry is MultiPolygonGeometry)
