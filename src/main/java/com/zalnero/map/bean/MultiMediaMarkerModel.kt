package com.zalnero.map.bean

/**
 * 功    能：移动标绘-交互-多媒体标记的数据model
 */
data class MultiMediaMarkerModel(
    @get:JvmName("oId")
    var oId: String,//主键
    @get:JvmName("featureId")
    var featureId: String,//唯一标识
    var type: Int,//附件类型
    @get:JvmName("markerInfo")
    var markerInfo: MultiMediaMarkerInfo,//标注信息
    @get:JvmName("fxj")
    var fxj: Float,//方向角
    @get:JvmName("x")
    var x: Double,//x坐标
    @get:JvmName("y")
    var y: Double,//y坐标
    @get:JvmName("selected") @set:JvmName("selected")
    var selected: Boolean//标记是否被选中
) {
    fun getOId() = oId
    fun getFeatureId() = featureId
    fun getMarkerInfo() = markerInfo
    fun getFxj() = fxj
    fun getX() = x
    fun getY() = y
    fun getSelected() = selected
    fun setSelected(selected: Boolean) { this.selected = selected }
}
