package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Every field is var; changing one alters equals and hashCode used by hashed collections.
 */
data class ParamInfoListBean(
    @SerializedName("Id") var id: String,
    @SerializedName("MapServiceId") var mapServiceId: String,
    @SerializedName("Key") var key: String,
    @SerializedName("Value") var value: String,
    @SerializedName("Remark") var remark: String,
    @SerializedName("CreateTime") var createTime: String,
    @SerializedName("Creator") var creator: String,
)
