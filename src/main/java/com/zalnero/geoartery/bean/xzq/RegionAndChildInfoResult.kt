package com.zalnero.geoartery.bean.xzq

import com.zalnero.base.dialog.citydialog.LinkageItem

/**
 * Recursive tree: each child in ChildList is of this same type.
 */
data class RegionAndChildInfoResult(
    val ChildList: List<RegionAndChildInfoResult>?,
    val Code: String,
    val HasChild: Boolean,
    val Id: String,
    val IsZxs: Boolean,
    var Level: Int,
    val Name: String,
    val ParentCode: String,
    val ParentId: String,
    val TotalChildCount: Int,
    val OrgId: String? = null
) : LinkageItem {
    override fun getLinkageName() = Name

    override fun getLinkageId() = Id

    override fun getLinkageCode() = Code

    override fun getLinkageLevel() = Level

    /**
     * Builds a new list on each call, so a null ChildList yields an empty list, never null.
     */
    override fun getChild(): List<LinkageItem> {
        val list = arrayListOf<LinkageItem>()
        ChildList?.let {
            list.addAll(it)
        }
        return list
    }
}
