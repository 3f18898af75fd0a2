package com.zalnero.geoartery.bean.xzq

import com.zalnero.base.dialog.citydialog.LinkageItem

/**
 * Same tree shape as RegionAndChildInfoResult, but Level is read-only here.
 */
data class ResultX(
    val ChildList: List<ResultX>?,
    val Code: String,
    val HasChild: Boolean,
    val Id: String,
    val IsZxs: Boolean,
    val Level: Int,
    val Name: String,
    val ParentCode: String,
    val ParentId: String
) : LinkageItem {
    override fun getLinkageName() = Name

    override fun getLinkageId() = Id

    override fun getLinkageCode() = Code

    override fun getLinkageLevel() = Level

    /**
     * Returns a fresh list each call; a null ChildList gives an empty list.
     */
    override fun getChild(): List<LinkageItem> {
        val  list = arrayListOf<LinkageItem>()
        ChildList?.let {
            list.addAll(it)
        }
        return list
    }
}
