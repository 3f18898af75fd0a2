package com.zalnero.map.bean

/**
 * geo_j_son_feature_model
 */
data class GeoJsonFeatureModel(
    val geometry: GeoJsonGeometryModel,
    val type: String
)
