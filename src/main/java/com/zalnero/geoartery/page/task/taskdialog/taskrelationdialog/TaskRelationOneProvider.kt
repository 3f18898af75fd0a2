/*
 * Draws a parent row of the relation tree with its rwbh and an arrow for its expanded state, and
 * toggles the row's children when it is tapped.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskrelationdialog

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskRelationResultItem

class TaskRelationOneProvider(private val mViewType: Int, private val mLayoutId: Int) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = mViewType

    override val layoutId: Int
        get() = mLayoutId

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TaskRelationResultItem
        helper.setText(R.id.tvItemDialogTaskRelationOneNumber, "任务编号 ${entity.rwbh}")
        // The arrow follows isExpanded at bind time: up while the children are shown, right while
        // they are collapsed.
        if (entity.isExpanded) {
            helper.setImageResource(R.id.ivItemDialogTaskRelationOne, R.drawable.icon_up_arrow)
        } else {
            helper.setImageResource(R.id.ivItemDialogTaskRelationOne, R.drawable.icon_right_arrow)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // getAdapter returns null when the provider is not attached to an adapter, and then the
        // tap does nothing.
        getAdapter()?.expandOrCollapse(position)
    }
}
