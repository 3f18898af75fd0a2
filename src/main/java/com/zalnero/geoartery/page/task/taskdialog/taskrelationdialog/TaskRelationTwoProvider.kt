/*
 * Draws a child row of the relation tree showing the related task's rwbh, projName and relationNo,
 * each behind a fixed label.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskrelationdialog

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.Relation

class TaskRelationTwoProvider(private val mViewType: Int, private val mLayoutId: Int) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = mViewType

    override val layoutId: Int
        get() = mLayoutId

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast relies on getItemType sending only Relation nodes to view type 1, which is the
        // type this provider is registered with.
        val entity = item as Relation
        helper.setText(R.id.tvItemDialogTaskRelationTwoNumber, "任务编号：${entity.rwbh}")
        helper.setText(R.id.tvItemDialogTaskRelationTwoProject, "所属项目：${entity.projName}")
        helper.setText(R.id.tvItemDialogTaskRelationTwoRelationNumber, "关联编号：${entity.relationNo}")

    }
}
