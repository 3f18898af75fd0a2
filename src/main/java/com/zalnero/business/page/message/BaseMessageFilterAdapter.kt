/*
 * Draws one entry of BaseMessageActivity's horizontal filter row. A selected entry gets the
 * bg_message_filter_true background and #1979F4 text. Any other entry gets the
 * bg_message_filter_false background and #333333 text. Each entry shows its filterName.
 */
package com.zalnero.business.page.message

import android.graphics.Color
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.BaseMessageFilterBean
import com.zalnero.business.databinding.ItemMessageDrawListBinding

/**
 * message 顶部筛选 item
 */
class BaseMessageFilterAdapter : BaseBindingAdapter<ItemMessageDrawListBinding, BaseMessageFilterBean>(){

    override fun convert(
        holder: VBViewHolder<ItemMessageDrawListBinding>,
        item: BaseMessageFilterBean
    ) {
        holder.vb.apply {
            // Both branches set the background and the text colour, so a recycled row never keeps
            // the previous item's look.
            if (item.filterState) {
                tvItemMessageDrawer.setBackgroundResource(R.drawable.bg_message_filter_true)
                tvItemMessageDrawer.setTextColor(Color.parseColor("#1979F4"));
            } else {
                tvItemMessageDrawer.setBackgroundResource(R.drawable.bg_message_filter_false)
                tvItemMessageDrawer.setTextColor(Color.parseColor("#333333"));
            }
            tvItemMessageDrawer.text = item.filterName
        }
    }
}
