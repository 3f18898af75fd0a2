/*
 * Binds each fixed filter option to a chip showing its name, colored by its checked state.
 */
package com.zalnero.geoartery.page.task.taskreceived

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskReceiveFixedFilterBean
import com.zalnero.geoartery.databinding.ItemTaskReceiveFilterBinding

class TaskReceiveFixedFilterAdapter :
    BaseBindingAdapter<ItemTaskReceiveFilterBinding, TaskReceiveFixedFilterBean>() {
    override fun convert(
        holder: VBViewHolder<ItemTaskReceiveFilterBinding>,
        item: TaskReceiveFixedFilterBean
    ) {
        val vb = holder.vb
        vb.tvItemTaskReceiveFilterName.text = item.filterName
        // Both branches set the color and the background, because a recycled holder may still show
        // the other state. Checked items get the accent color on a blue background, and unchecked
        // items get black on the plain background.
        if (item.isChecked) {
            vb.tvItemTaskReceiveFilterName.setTextColor(context.getColor(R.color.ga_colorAccent))
            vb.llItemTaskReceiveFilterName.setBackgroundResource(R.drawable.bg_task_receive_filter_blue)
        } else {
            vb.tvItemTaskReceiveFilterName.setTextColor(context.getColor(R.color.black))
            vb.llItemTaskReceiveFilterName.setBackgroundResource(R.drawable.bg_task_receive_filter)
        }
    }
}
