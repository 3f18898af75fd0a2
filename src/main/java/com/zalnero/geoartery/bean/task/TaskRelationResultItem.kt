/*
 * One expandable list node holding an id, rwbh and its relations; childNode supplies the node's
 * children and may be null.
 */
package com.zalnero.geoartery.bean.task

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class TaskRelationResultItem(
    val id: String,
    val rwbh: String,
    val relationList: List<Relation>,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode()
