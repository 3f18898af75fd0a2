/*
 * Binds each TaskOperateBean to a single-line row for TaskOperateDialog, showing only its
 * operateName; the payload of type T is never read here.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskoperate

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.databinding.ItemTaskOperateBinding

class TaskOperateAdapter<T>:BaseBindingAdapter<ItemTaskOperateBinding, TaskOperateBean<T>>() {
    override fun convert(holder: VBViewHolder<ItemTaskOperateBinding>, item: TaskOperateBean<T>) {
        holder.vb.tvItemTaskOperateName.text =item.operateName
    }
}
