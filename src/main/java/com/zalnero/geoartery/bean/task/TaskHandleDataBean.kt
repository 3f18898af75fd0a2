/*
 * Describes an expandable, titled group node for the BaseNode tree adapter, holding child nodes
 * and an optional footer node.
 */
package com.zalnero.geoartery.bean.task

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

import java.io.Serializable

/**
 * Overriding childNode and footerNode lets the adapter read children and footer straight from the
 * constructor values.
 */
data class TaskHandleDataBean(
    val titleName: String,
    override val childNode: MutableList<BaseNode>,
    override val footerNode: BaseNode?
) : BaseExpandNode(), Serializable, NodeFooterImp
