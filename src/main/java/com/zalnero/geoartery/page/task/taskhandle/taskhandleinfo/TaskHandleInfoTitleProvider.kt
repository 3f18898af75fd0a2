/*
 * Binds the group header rows of TaskHandleInfoAdapter and expands or collapses a group on click.
 * When single-group display is off and the owning adapter was given exactly one top-level node,
 * the header is shrunk to zero height instead of being filled. Otherwise it shows the group name,
 * plus an arrow and a view that follow the node's expanded state.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskHandleDataBean

/**
 * description: 第一层节点 标题 Provider
 */
class TaskHandleInfoTitleProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
) : BaseNodeProvider() {

    /**
     * True by default, which shows headers even for a lone group; TaskHandleInfoAdapter reads and
     * writes this through its own property.
     */
    var enableShowSingleGroup = true


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The adapter gives this provider's type only to TaskHandleDataBean nodes, so the cast
        // holds for the rows bound here.
        val taskHandleDataBean = item as TaskHandleDataBean
        val adapter = getAdapter()
        // Example: setList with one group gives nodeCount 1, so with the switch off the header
        // gets height 0; with two groups, both headers are drawn normally.
        if (enableShowSingleGroup.not() && adapter is TaskHandleInfoAdapter && adapter.nodeCount == 1) {
            val layoutParams = helper.itemView.layoutParams
                ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams");
            layoutParams.height = 0
            helper.itemView.layoutParams = layoutParams
        } else {
            helper.setText(R.id.tvName, taskHandleDataBean.titleName)
            // Expanded shows the up arrow and reveals vTaskHandleInfoTitle1; collapsed shows the
            // right arrow and hides that view.
            if (taskHandleDataBean.isExpanded) {
                helper.setImageResource(R.id.ivIndicator, R.drawable.icon_up_arrow)
                helper.setGone(R.id.vTaskHandleInfoTitle1, false)
            } else {
                helper.setImageResource(R.id.ivIndicator, R.drawable.icon_right_arrow)
                helper.setGone(R.id.vTaskHandleInfoTitle1, true)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Toggles the clicked group, which adds or removes its child rows in the adapter.
        getAdapter()?.expandOrCollapse(position)
    }
}
