/*
 * Bundles layer names, an area unit, an untyped geometry and an integer id for an analysis
 * request.
 */
package com.zalnero.geoartery.bean.analyze

data class AnalyzeRequestBean(
     val AnalysisLayerNameList: List<String>,
     val AreaUnit: String,
     val GeoJsonGeometry: Any,
     val ResultGeometryWkid: Int
)
