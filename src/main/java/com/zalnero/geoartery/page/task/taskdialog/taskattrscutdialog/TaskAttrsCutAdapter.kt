/*
 * Draws each TaskAttrsCutBean as a grid cell labelled "图斑" plus its name. A selected cell gets the
 * accent colour on a blue background, and any other cell is grey. TaskAttrsCutDialog flips
 * isSelect and resets the list to redraw.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskattrscutdialog

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.ItemDialogAttrsCutBinding

class TaskAttrsCutAdapter :
    BaseBindingAdapter<ItemDialogAttrsCutBinding, TaskAttrsCutBean>() {

    override fun convert(
        holder: VBViewHolder<ItemDialogAttrsCutBinding>,
        item: TaskAttrsCutBean,
    ) {
        val vb = holder.vb
        vb.tvItemDialogAttrsCutName.text = "图斑" + item.name
        // Both branches set the colour and the background because cells are reused. Without the
        // else, a recycled cell would keep an earlier highlight.
        if (item.isSelect) {
            vb.tvItemDialogAttrsCutName.setTextColor(context.getColor(R.color.ga_colorAccent))
            vb.llItemDialogAttrsCut.setBackgroundResource(R.drawable.bg_task_attrs_cut_bule)
        } else {
            vb.tvItemDialogAttrsCutName.setTextColor(context.getColor(R.color.gray33))
            vb.llItemDialogAttrsCut.setBackgroundResource(R.drawable.bg_task_attrs_cut)
        }
    }

}
