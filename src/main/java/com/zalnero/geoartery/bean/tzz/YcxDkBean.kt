package com.zalnero.geoartery.bean.tzz

import com.google.gson.annotations.SerializedName

/**
 * dkList 地块校正的结果数据
 */
data class YcxDkBean(
    @SerializedName("obspath") val file: String?,//图片
    val name: String,//类型
    val result: String?,
    var dkList: List<YcxDkItemBean>,
)
