/*
 * Binds each MapMenuModel into an item_map_menu row, copying its name, icon, caseTag and show
 * flag.
 */
package com.zalnero.map.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.map.R
import com.zalnero.map.bean.MapMenuModel

class MapMenuAdapter : BaseQuickAdapter<MapMenuModel, BaseViewHolder>(R.layout.item_map_menu) {
    override fun convert(holder: BaseViewHolder, item: MapMenuModel) {
        holder.setText(R.id.menu_name, item.name)
        holder.setImageResource(R.id.menu_icon, item.drawableId)
        holder.itemView.tag = item.caseTag
        // Set both ways on every bind, so a recycled row that was hidden shows again.
        holder.itemView.visibility = if (item.show) View.VISIBLE else View.GONE
    }
}
