package com.zalnero.base.bean

//图例
data class LegendModel(
    val layerName: String,
    val legendItemModels: List<LegendItemModel>
)
