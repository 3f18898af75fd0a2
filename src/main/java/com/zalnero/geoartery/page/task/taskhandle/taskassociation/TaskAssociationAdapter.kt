/*
 * Binds each TaskAssociationBean to one list row: its number, assignment time and project name go
 * into text views after fixed labels, and its tag text and tag colour go into a label view.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskassociation

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.databinding.ItemTaskAssociationBinding

//关联任务
class TaskAssociationAdapter :
    BaseBindingAdapter<ItemTaskAssociationBinding, TaskAssociationBean>() {
    override fun convert(
        holder: VBViewHolder<ItemTaskAssociationBinding>,
        item: TaskAssociationBean
    ) {
        with(holder.vb) {
            tvTaskAssociationItemNumber.text = "编号：${item.taskNumber}"
            tvTaskAssociationItemAssignTime.text = "分配时间：${item.taskAssignTime}"
            tvTaskAssociationItemLayerName.text = "所属项目：${item.taskLayerName}"
            // setText returns the label itself, so the background colour call chains onto it and
            // both come from the same bean.
            lbTaskAssociationItemTag.setText(item.taskTag).setBgColor(item.taskTagColor,0f)
        }
    }
}
