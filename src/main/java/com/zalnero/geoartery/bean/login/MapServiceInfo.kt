package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Only paramInfoList is var and nullable, so callers must null-check it; every other field is
 * fixed at construction.
 */
data class MapServiceInfo(
    @SerializedName("AppAddToMap") val appAddToMap: Int,
    @SerializedName("AppGroup") val appGroup: String,
    @SerializedName("AppIndex") val appIndex: Int,
    @SerializedName("AppIsUse") val appIsUse: Int,
    @SerializedName("AppUrl") val appUrl: String,
    @SerializedName("AppVisible") val appVisible: Int,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("Creator") val creator: String,
    @SerializedName("Id") val id: String,
    @SerializedName("LastUpdateTime") val lastUpdateTime: String,
    @SerializedName("LastUpdator") val lastUpdator: String,
    @SerializedName("Name") val name: String,
    @SerializedName("ParamInfoList") var paramInfoList: List<ParamInfoListBean>?,
    @SerializedName("Remark") val remark: Any,
    @SerializedName("Type") val type: String,
    @SerializedName("Url") val url: String,
    @SerializedName("WebAddToMap") val webAddToMap: Int,
    @SerializedName("WebGroup") val webGroup: String,
    @SerializedName("WebIndex") val webIndex: Int,
    @SerializedName("WebIsUse") val webIsUse: Int,
    @SerializedName("WebVisible") val webVisible: Int
)
