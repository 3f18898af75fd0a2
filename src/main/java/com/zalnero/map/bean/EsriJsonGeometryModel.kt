package com.zalnero.map.bean

/**
 * es_r_i_j_son_geometry_model
 */
data class EsriJsonGeometryModel(
    val geometry: EsriJsonGeometry,
    val spatialReference: SpatialReference
)
