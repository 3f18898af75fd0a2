/*
 * Makes a titled group an expandable node for the BaseRecyclerViewAdapterHelper node adapter,
 * supplying a mutable childNode list and a nullable footerNode through NodeFooterImp.
 */
package com.zalnero.business.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import java.io.Serializable

data class BaseHandyPatBean(
    val titleName: String,
    override val childNode: MutableList<BaseNode>,
    override val footerNode: BaseNode?
) : BaseExpandNode(), Serializable, NodeFooterImp {
}
