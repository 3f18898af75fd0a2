package com.zalnero.base.bean

/**
 * Every field is a String, so callers must parse any numeric values themselves.
 */
data class MediaInfo(
    val lat: String, //纬度
    val lng: String,//经度
    val altitude: String, //相对高度
    val photoTime: String,//照片拍照时间
    val fwj: String, //方位角
    val fyj: String, //俯仰角
    val cqj: String//测区角

)
