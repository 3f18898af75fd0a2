package com.zalnero.map.bean

/**
 * 功    能：移动标绘-交互-多媒体标记的数据model
 */
data class MultiMediaMarkerModel(
    var oId: String,//主键
    var featureId: String,//唯一标识
    var type: Int,//附件类型
    var markerInfo: MultiMediaMarkerInfo,//标注信息
    var fxj: Float,//方向角
    var x: Double,//x坐标
    var y: Double,//y坐标
    var selected: Boolean//标记是否被选中
)
