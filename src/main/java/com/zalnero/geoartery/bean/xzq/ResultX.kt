package com.zalnero.geoartery.bean.xzq

import com.google.gson.annotations.SerializedName

import com.zalnero.base.dialog.citydialog.LinkageItem

/**
 * Same tree shape as RegionAndChildInfoResult, but level is read-only here.
 */
data class ResultX(
    @SerializedName("ChildList") val childList: List<ResultX>?,
    @SerializedName("Code") val code: String,
    @SerializedName("HasChild") val hasChild: Boolean,
    @SerializedName("Id") val id: String,
    @SerializedName("IsZxs") val isZxs: Boolean,
    @SerializedName("Level") val level: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("ParentCode") val parentCode: String,
    @SerializedName("ParentId") val parentId: String
) : LinkageItem {
    override fun getLinkageName() = name

    override fun getLinkageId() = id

    override fun getLinkageCode() = code

    override fun getLinkageLevel() = level

    /**
     * Returns a fresh list each call; a null childList gives an empty list.
     */
    override fun getChild(): List<LinkageItem> {
        val  list = arrayListOf<LinkageItem>()
        childList?.let {
            list.addAll(it)
        }
        return list
    }
}
