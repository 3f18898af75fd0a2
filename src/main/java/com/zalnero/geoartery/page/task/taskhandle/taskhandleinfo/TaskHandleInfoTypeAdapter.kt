/*
 * Lists plain strings in view-bound rows, writing each one into tvResult after a fixed text
 * prefix.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.databinding.ItemTaskHandleInfoContentBinding

/**
 * description: 任务处理信息类型适配器
 */
class TaskHandleInfoTypeAdapter :
    BaseBindingAdapter<ItemTaskHandleInfoContentBinding, String>() {
    override fun convert(holder: VBViewHolder<ItemTaskHandleInfoContentBinding>, item: String) {
        // For item "2", the row shows the prefix followed by 2.
        holder.vb.tvResult.text = "处分$item"
    }
}
