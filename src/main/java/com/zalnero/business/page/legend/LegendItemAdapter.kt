/*
 * Binds each LegendItemModel to an item_legend row: the type text goes into legend_type, and the
 * rgb value becomes the background color of legend_color.
 */
package com.zalnero.business.page.legend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.bean.LegendItemModel
import com.zalnero.business.R

class LegendItemAdapter(data: MutableList<LegendItemModel>?) :
    BaseQuickAdapter<LegendItemModel, BaseViewHolder>(R.layout.item_legend, data) {
    override fun convert(holder: BaseViewHolder, item: LegendItemModel) {
        holder.setText(R.id.legend_type, item.type)
        holder.setBackgroundColor(R.id.legend_color, item.rgb)
    }
}
