/*
 * Holds one menu node whose nullable ChildList nests further MenuTree nodes, so callers walking
 * the tree must null-check each level.
 */
package com.zalnero.geoartery.bean.login

data class MenuTree(
    val ChildList: List<MenuTree>?,
    val CreateTime: String,
    val Creator: String,
    val Id: String,
    val ImageName: String,
    val IsMainMenu: Int,
    val LastUpdateTime: Any,
    val LastUpdator: Any,
    val Name: String,
    val ParentId: String,
    val Remark: Any,
    val Route: Any,
    val State: Int,
    val SystemId: String,
    val Xh: Int
)
