/*
 * Expandable group header for one date, holding the total and uploaded point counts, its child
 * nodes, and an optional footer node exposed through NodeFooterImp.
 */
package com.zalnero.geoartery.bean.track

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import java.io.Serializable

data class DataTrackTitleBean(
    val date: String,
    val allPointsCount: Int,
    val uploadPointCount: Int,
    override val childNode: MutableList<BaseNode>,
    override val footerNode: BaseNode? //实现 NodeFooterImp
) : BaseExpandNode(), Serializable, NodeFooterImp
