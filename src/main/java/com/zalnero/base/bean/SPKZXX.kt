package com.zalnero.base.bean

/**
 * x and y are Double but height is Float; angles stay Strings.
 */
data class SPKZXX(
    var position: Int, //坐标位置
    var x: Double,//坐标x轴
    var y: Double,//坐标y轴
    var height: Float, //高度
    var fwj: String, //方位角
    var fyj: String, //俯仰角
    var cqj: String,//测区角
    val horizontalAngle: String, //水平夹角
    val verticalAngle: String //垂直夹角
)
