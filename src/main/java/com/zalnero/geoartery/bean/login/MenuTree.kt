package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Recursive: childList holds nested MenuTree nodes and may be null, so tree walks must null-check
 * it.
 */
data class MenuTree(
    @SerializedName("ChildList") val childList: List<MenuTree>?,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("Creator") val creator: String,
    @SerializedName("Id") val id: String,
    @SerializedName("ImageName") val imageName: String,
    @SerializedName("IsMainMenu") val isMainMenu: Int,
    @SerializedName("LastUpdateTime") val lastUpdateTime: Any,
    @SerializedName("LastUpdator") val lastUpdator: Any,
    @SerializedName("Name") val name: String,
    @SerializedName("ParentId") val parentId: String,
    @SerializedName("Remark") val remark: Any,
    @SerializedName("Route") val route: Any,
    @SerializedName("State") val state: Int,
    @SerializedName("SystemId") val systemId: String,
    @SerializedName("Xh") val xh: Int
)
