/*
 * Fills one row per TaskOperateXBean with its layer name, task number, HTML-colored status and a
 * "current" marker shown only for the selected item.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskoperate

import android.text.Html
import android.view.View
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.bean.task.TaskOperateXBean
import com.zalnero.geoartery.databinding.ItemTaskOperateXBinding

class TaskOperateXAdapter:BaseBindingAdapter<ItemTaskOperateXBinding, TaskOperateXBean>() {
    override fun convert(holder: VBViewHolder<ItemTaskOperateXBinding>, item: TaskOperateXBean) {
        val binding = holder.vb
        binding.tvItemTaskOperateXLayerName.text=item.layerName
        binding.tvItemTaskOperateXTaskNumber.text=item.taskNumber
        // tagColor goes into the font color attribute, so it must be a color HTML accepts, such as
        // #FF0000.
        binding.tvItemTaskOperateXTaskTag.text= Html.fromHtml("状态: <font color=\"${item.tagColor}\">${item.taskTag}</font>")
        binding.tvItemTaskOperateXTaskSelect.text="当前"
        // GONE rather than INVISIBLE, so unselected rows give up the marker's space.
        binding.tvItemTaskOperateXTaskSelect.visibility=if (item.isSelect)View.VISIBLE else View.GONE
    }
}
