package com.zalnero.geoartery.bean

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares references rather than fields.
 */
class WtlxInfoBean (
    /// 问题类型编码 属性信息 _JSON
    @SerializedName("Id") var id: String,
    /// 类型中文名称 属性信息 _JSON
    @SerializedName("Key") var key: String,
    /// 类型英文名称 属性信息 _JSON
    @SerializedName("Value") var value: String
)
