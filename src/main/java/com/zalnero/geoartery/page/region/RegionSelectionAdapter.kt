/*
 * Shows region entries as a list in which one selected entry is painted with selectColor and the
 * rest with itemBackground. Setting selectItem rebinds the old row and the new row. convert then
 * compares each bound item with selectItem to choose its background, so the selection is held only
 * in this adapter.
 */
package com.zalnero.geoartery.page.region

import android.graphics.Color
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult

/**
 * 区域筛选适配器
 */
class RegionSelectionAdapter(
    //区域级别，为4时标题去掉上级编号
    val level: Int = 0
) : GeoItemAdapter<RegionAndChildInfoResult>() {

    override val layoutId: Int = R.layout.item_region_selection

    /**
     * 选中的item
     */
    @get:JvmName("selectItem") @set:JvmName("selectItem")
    var selectItem: RegionAndChildInfoResult? = null
        set(value) {
            // Reads field before it is replaced, so the previous selection's row is rebound and
            // loses its highlight. The new row is rebound next to gain it. Items not found in data
            // (index -1) are skipped.
            field?.run {
                val index = data.indexOf(field)
                if (index != -1)
                    notifyItemChanged(index)
            }
            field = value
            val index = data.indexOf(value)
            if (index != -1)
                notifyItemChanged(index)
        }
    /**
     * The JvmName renames on the property accessors keep these explicit Java-style accessors from
     * clashing with the generated ones.
     */
    fun getSelectItem() = selectItem
    fun setSelectItem(item: RegionAndChildInfoResult?) { selectItem = item }

    /**
     * 选中的颜色
     */
    var selectColor = Color.parseColor("#F7F7F7")

    /**
     * item的背景颜色
     */
    @get:JvmName("itemBackground") @set:JvmName("itemBackground")
    var itemBackground = 0
    fun setItemBackground(color: Int) { itemBackground = color }

    /**
     * 标志是否是历史记录中的适配器
     */
    @get:JvmName("fromHistory") @set:JvmName("fromHistory")
    var fromHistory = false
    fun setFromHistory(history: Boolean) { fromHistory = history }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setUseEmpty(false)
    }

    override fun convert(holder: BaseViewHolder, item: RegionAndChildInfoResult) {
        // Level 4 example: name "A1 East" with parentId "A1" shows " East", because every
        // occurrence of parentId is removed.
        holder.setText(R.id.tv_title, if (level == 4) item.name.replace(item.parentId, "") else item.name)
        holder.itemView.setBackgroundColor(if (item == selectItem) selectColor else itemBackground)

        if (fromHistory) {
            holder.itemView.run {
                // The cast needs the row's layout params to be MarginLayoutParams, otherwise it
                // throws.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = ConvertUtils.dp2px(4f)
                params.bottomMargin = ConvertUtils.dp2px(4f)
                layoutParams = params
            }
        }
    }

    override fun clear() {
        super.clear()
        // Reset after super.clear, so the old selection is no longer in data and no stale row is
        // notified.
        selectItem = null
    }

}
