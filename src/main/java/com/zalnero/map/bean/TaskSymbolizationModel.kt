package com.zalnero.map.bean

import com.zalnero.base.bean.Attributes
import com.zalnero.base.bean.Renderer

/**
 * 功    能：请求任务符号化接口返回数据model
 */
data class TaskSymbolizationModel (
    val layerName: String,
    val geometryType: String,
    var renderer: Renderer,
    var attributes: List<Attributes>
)
