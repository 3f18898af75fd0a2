/*
 * Binds main tabs so that up to four share the app screen width equally; the width set by
 * updateTabSize is applied in convert, so a new count only affects rows bound afterwards.
 */
package com.zalnero.business.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.MainTabModel

class MainTabAdapter : BaseQuickAdapter<MainTabModel, BaseViewHolder>(R.layout.item_main_tab) {

    private var itemWidth: Int = 0
    private val appScreenWidth = ScreenUtils.getAppScreenWidth()

    init {
        // Starts at a quarter of the screen width per tab until a caller passes the real count.
        updateTabSize(4)
    }

    fun updateTabSize(size: Int) {
        // Zero would divide by zero, so the previous width is kept.
        if (size == 0) {
            return
        }
        // At most four tabs share the screen width
        itemWidth = if (size <4) appScreenWidth / size else appScreenWidth / 4
    }

    override fun convert(holder: BaseViewHolder, item: MainTabModel) {
        holder.itemView.layoutParams.width = itemWidth
        holder.setText(R.id.tab_name, item.name)
        holder.setImageResource(R.id.tab_icon, item.drawableId)
        holder.itemView.tag = item.caseTag

        // Shows the selected icon only for a selected tab whose selected icon differs; otherwise
        // the normal icon is shown.
        if (item.drawableId != item.selectedDrawableId && item.isSelected) {
            holder.setImageResource(R.id.tab_icon, item.selectedDrawableId)
        } else {
            holder.setImageResource(R.id.tab_icon, item.drawableId)
        }
    }
}
