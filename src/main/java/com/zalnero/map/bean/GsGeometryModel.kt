package com.zalnero.map.bean

import com.zalnero.kernel.GsGeometry

/**
 * gs_geometry_model
 * @property attributes  属性
 */
data class GsGeometryModel(
    val gsGeometry: GsGeometry?,
    val attributes: HashMap<String, Any?>? = null

)
