/*
 * Binds one feedback record to a list row: a one-based row number, the prefixed title, content and
 * creator, the raw time, and a status label chosen from the report and reply flags.
 */
package com.zalnero.business.page.setting.userfeedback.adapter

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.bean.BaseFeedbackDetailsBean
import com.zalnero.business.databinding.ItemBaseUserFeedBackDetailsListBinding

class BaseFeedbackDetailsAdapter : BaseBindingAdapter<ItemBaseUserFeedBackDetailsListBinding, BaseFeedbackDetailsBean>() {

    override fun convert(
        holder: VBViewHolder<ItemBaseUserFeedBackDetailsListBinding>,
        item: BaseFeedbackDetailsBean
    ) {
        with(holder.vb) {
            // adapterPosition counts from zero, so the first row shows "1".
            tvItemFeedbackDetailsPosition.text = (holder.adapterPosition + 1).toString()
            tvItemFeedbackDetailsTitle.text = "标题：${item.title}"
            tvItemFeedbackDetailsContent.text = "内容：${item.content}"
            tvItemFeedbackDetailsTime.text = item.time
            tvItemFeedbackDetailsUserName.text = "创建者：${item.userName}"
            // An unsubmitted record shows "未提交" whatever reply says; a submitted one shows "已回复"
            // only when reply is true, otherwise "未回复".
            val contentString = if (item.report) {
                "已回复".takeIf { item.reply } ?: "未回复"
            } else {
                "未提交"
            }
            lvItemFeedbackDetailsLabel.setText(contentString)

        }
    }
}
