/*
 * A node of a tree-shaped dictionary; each node can hold further TreeData nodes as its children.
 */
package com.zalnero.geoartery.bean

import com.baozi.treerecyclerview.annotation.TreeDataType
import com.zalnero.geoartery.dictionaries.treedictionaries.TreeItemParent

/**
 * 树形字典节点数据，由 TreeItemParent 显示
 */
@TreeDataType(
    iClass = TreeItemParent::class
)
/**
 * childData may be null, and every property is var, so a node can be changed in place.
 */
data class TreeData(var series: Int, var id: String, var alias: String, var childData: MutableList<TreeData>?)
