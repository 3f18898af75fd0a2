package com.zalnero.geoartery.bean.login

/**
 * Only ParamInfoList is var and nullable, so callers must null-check it; every other field is
 * fixed at construction.
 */
data class MapServiceInfo(
    val AppAddToMap: Int,
    val AppGroup: String,
    val AppIndex: Int,
    val AppIsUse: Int,
    val AppUrl: String,
    val AppVisible: Int,
    val CreateTime: String,
    val Creator: String,
    val Id: String,
    val LastUpdateTime: String,
    val LastUpdator: String,
    val Name: String,
    var ParamInfoList: List<ParamInfoListBean>?,
    val Remark: Any,
    val Type: String,
    val Url: String,
    val WebAddToMap: Int,
    val WebGroup: String,
    val WebIndex: Int,
    val WebIsUse: Int,
    val WebVisible: Int
)
