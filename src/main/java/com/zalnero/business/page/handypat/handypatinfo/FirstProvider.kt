/*
 * Renders a title row showing the group's titleName with an up arrow when expanded or a right
 * arrow when collapsed, and a click anywhere on the row toggles its children through the owning
 * adapter.
 */
package com.zalnero.business.page.handypat.handypatinfo

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.BaseHandyPatBean

class FirstProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only nodes mapped to view type 0, which are BaseHandyPatBean, reach this provider, so
        // the cast holds.
        item as BaseHandyPatBean
        helper.setText(R.id.tvHandyPatName, item.titleName)
        if (item.isExpanded) {
            helper.setImageResource(R.id.ivHandyPatIndicator, R.drawable.icon_up_arrow)
        } else {
            helper.setImageResource(R.id.ivHandyPatIndicator, R.drawable.icon_right_arrow)

        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // When the provider has no adapter, the safe call makes the click do nothing.
        getAdapter()?.expandOrCollapse(position)
    }

}
