/*
 * Binds DataTitle rows with their title and marks a row as selected when the item's position field
 * equals the holder's layout position, so the selected look follows the item data and changes only
 * when rows are rebound.
 */
package com.zalnero.business.page.datastatistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.DataTitle

class BaseDataStatisticsTypeAdapter(
    layoutResId: Int,
    data: MutableList<DataTitle>?
) : BaseQuickAdapter<DataTitle, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DataTitle) {
        holder.itemView.isSelected=item.position==holder.layoutPosition
        holder.setText(R.id.tvTypeName, item.title)
    }
}
