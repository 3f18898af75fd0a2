/*
 * Binds MapMenuModel items into item_map_tool_left rows, which add the explanation text to the
 * name and icon; DraggableModule lets the list support drag reordering.
 */
package com.zalnero.map.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.map.R
import com.zalnero.map.bean.MapMenuModel

class MapToolBoxLeftAdapter : BaseQuickAdapter<MapMenuModel, BaseViewHolder>(R.layout.item_map_tool_left),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: MapMenuModel) {
        holder.setText(R.id.tvMapToolItemName, item.name)
        holder.setText(R.id.tvMapToolItemExplanation, item.explanation)
        holder.setImageResource(R.id.ivMapToolItemIcon, item.drawableId)
        holder.itemView.tag = item.caseTag
        // Reset on each bind so a reused row never keeps an earlier item's hidden state.
        holder.itemView.visibility = if (item.show) View.VISIBLE else View.GONE
    }
}
