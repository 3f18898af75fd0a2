package com.zalnero.map.bean

/**
 * es_r_i_j_s_o_n_geometry
 */
data class EsriJsonGeometry(
    val rings: List<List<List<Double>>>
)
