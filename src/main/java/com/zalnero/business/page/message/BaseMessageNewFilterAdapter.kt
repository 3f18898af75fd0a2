/*
 * Draws one BaseMessageNewFilterBean with the same item layout and backgrounds as
 * BaseMessageFilterAdapter. It uses #329BEE text when the entry is selected and black otherwise,
 * and shows the filterName.
 */
package com.zalnero.business.page.message

import android.graphics.Color
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.databinding.ItemMessageDrawListBinding

/**
 * message 顶部筛选 item(新消息·引用)
 */
class BaseMessageNewFilterAdapter : BaseBindingAdapter<ItemMessageDrawListBinding, BaseMessageNewFilterBean>(){

    override fun convert(
        holder: VBViewHolder<ItemMessageDrawListBinding>,
        item: BaseMessageNewFilterBean
    ) {
        holder.vb.apply {
            // Both branches set the background and the colour, so recycled rows do not keep an
            // earlier state.
            if (item.filterState) {
                tvItemMessageDrawer.setBackgroundResource(R.drawable.bg_message_filter_true)
                tvItemMessageDrawer.setTextColor(Color.parseColor("#329BEE"));
            } else {
                tvItemMessageDrawer.setBackgroundResource(R.drawable.bg_message_filter_false)
                tvItemMessageDrawer.setTextColor(Color.BLACK);
            }
            tvItemMessageDrawer.text = item.filterName
        }
    }
}
