/*
 * Binds each BaseMessageBean to a message list row. The row shows the task number as its title, a
 * content line, the push time, a marker shown only for NewTask items, and a label picked from the
 * task's data source.
 */
package com.zalnero.business.page.message

import android.view.View
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.bean.BaseMessageBean
import com.zalnero.business.databinding.ItemMessageListBinding

/**
 * message adapter
 */
class BaseMessageAdapter: BaseBindingAdapter<ItemMessageListBinding, BaseMessageBean>(){

    override fun convert(
        holder: VBViewHolder<ItemMessageListBinding>,
        item: BaseMessageBean
    ) {
        holder.vb.apply {
            tvItemMessageTitle.text = item.taskNumber
            // A non-empty taskRemark takes priority over taskName and is shown after the 退回原因
            // prefix; for example, remark "x" shows "退回原因: x".
            tvItemMessageContent.text = if (!item.taskRemark.isNullOrEmpty()) "退回原因: ${item.taskRemark}" else item.taskName
            tvItemMessageTime.text = item.pushTime
            // Visibility is set in both branches because rows are recycled, so one item's marker
            // state must not carry over to the next.
            if (item.type == "NewTask") {
                tvItemMessageNew.visibility = View.VISIBLE
            } else {
                tvItemMessageNew.visibility = View.GONE
            }
            // Only these three source codes set a type label. Other values clear the text.
            when(item.taskDataSource) {
                "PatrolFind" -> tvItemMessageType.text = "巡查发现"
                "AI" -> tvItemMessageType.text = "AI预警"
                "WebAssign" -> tvItemMessageType.text = "新增线索"
                else -> tvItemMessageType.text = ""
            }
        }
    }
}
