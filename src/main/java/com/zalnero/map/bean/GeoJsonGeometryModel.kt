package com.zalnero.map.bean

/**
 * geo_j_son_geometry_model
 * geoJson 对象模型
 *
 * @property coordinates 坐标
 * @property type 类型
 */
data class GeoJsonGeometryModel(

    val coordinates: Any,

    val type: String,

)
