/*
 * Binds MapMenuModel items into item_map_tool rows as the menu adapter does, and mixes in
 * DraggableModule so the list can be set up for drag reordering.
 */
package com.zalnero.map.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.map.R
import com.zalnero.map.bean.MapMenuModel

class MapToolBoxAdapter : BaseQuickAdapter<MapMenuModel, BaseViewHolder>(R.layout.item_map_tool),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: MapMenuModel) {
        holder.setText(R.id.tool_name, item.name)
        holder.setImageResource(R.id.tool_icon, item.drawableId)
        // The row view carries caseTag, which can be read back from the view alone.
        holder.itemView.tag = item.caseTag
        holder.itemView.visibility = if (item.show) View.VISIBLE else View.GONE
    }
}
