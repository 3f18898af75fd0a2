package com.zalnero.geoartery.bean.xzq

import com.google.gson.annotations.SerializedName

import com.zalnero.base.dialog.citydialog.LinkageItem

/**
 * Recursive tree: each child in childList is of this same type.
 */
data class RegionAndChildInfoResult(
    @SerializedName("ChildList") val childList: List<RegionAndChildInfoResult>?,
    @SerializedName("Code") val code: String,
    @SerializedName("HasChild") val hasChild: Boolean,
    @SerializedName("Id") val id: String,
    @SerializedName("IsZxs") val isZxs: Boolean,
    @SerializedName("Level") var level: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("ParentCode") val parentCode: String,
    @SerializedName("ParentId") val parentId: String,
    @SerializedName("TotalChildCount") val totalChildCount: Int,
    @SerializedName("OrgId") val orgId: String? = null
) : LinkageItem {
    override fun getLinkageName() = name

    override fun getLinkageId() = id

    override fun getLinkageCode() = code

    override fun getLinkageLevel() = level

    /**
     * Builds a new list on each call, so a null childList yields an empty list, never null.
     */
    override fun getChild(): List<LinkageItem> {
        val list = arrayListOf<LinkageItem>()
        childList?.let {
            list.addAll(it)
        }
        return list
    }
}
