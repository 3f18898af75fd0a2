/*
 * Binds each option row to a checkbox and its name. Tapping the row flips isSelect on the bean and
 * the checkbox together, so the dialog reads the choices straight from the adapter data.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskmoreselect

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.databinding.ItemDialogTaskMoreSelectBinding

class TaskMoreSelectAdapter : BaseBindingAdapter<ItemDialogTaskMoreSelectBinding, TaskMoreSelectBean>() {
    override fun convert(holder: VBViewHolder<ItemDialogTaskMoreSelectBinding>, item: TaskMoreSelectBean) {
        holder.vb.cBSelect.isChecked = item.isSelect
        holder.vb.tvContent.text = item.selectName
        holder.vb.llItem.setOnClickListener {
            item.isSelect = !item.isSelect
            holder.vb.cBSelect.isChecked = item.isSelect
        }
    }
}
