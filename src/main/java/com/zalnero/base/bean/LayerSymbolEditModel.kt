package com.zalnero.base.bean

import com.zalnero.base.enums.GeometryType

//瓦片样式
data class LayerSymbolEditModel(
    var layerName: String,
    var geometryType: GeometryType,
    var renderer: Renderer
)
