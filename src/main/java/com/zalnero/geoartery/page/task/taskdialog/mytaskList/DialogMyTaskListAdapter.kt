/*
 * Binds each SelectMyTaskBean to an ItemDialogMyTaskBinding row, showing only the item's title.
 * MyTaskListDialog uses this adapter for its list.
 */
package com.zalnero.geoartery.page.task.taskdialog.mytaskList

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.bean.task.SelectMyTaskBean
import com.zalnero.geoartery.databinding.ItemDialogMyTaskBinding

class DialogMyTaskListAdapter :
    BaseBindingAdapter<ItemDialogMyTaskBinding, SelectMyTaskBean>() {

    override fun convert(
        holder: VBViewHolder<ItemDialogMyTaskBinding>,
        item: SelectMyTaskBean,
    ) {
        holder.vb.tvContent.text = item.title

    }

}
