package com.zalnero.geoartery.bean.tzz

import com.google.gson.annotations.SerializedName

/**
 * 地类校正结果
 */
data class YcxDkItemBean(
    @SerializedName("MC")
    val name: String, //分类名称
    val color: List<Int>, //颜色
    @SerializedName("MJ")
    var mj: Float = 0f, //面积
    var rgbColor: Int = 0 //缓存的color值
)
