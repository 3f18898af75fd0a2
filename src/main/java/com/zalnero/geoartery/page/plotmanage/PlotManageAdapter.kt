/*
 * Binds each row's name text and checkbox state from its bean; click handling and check toggling
 * are done by the activity.
 */
package com.zalnero.geoartery.page.plotmanage

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.databinding.ItemPlotManageBinding

class PlotManageAdapter : BaseBindingAdapter<ItemPlotManageBinding, PlotManageBean>() {

    override fun convert(holder: VBViewHolder<ItemPlotManageBinding>, item: PlotManageBean) {
        holder.vb.tvItemPlotManageName.text = item.name
        holder.vb.cbItemPlotManageIsSelect.isChecked = item.isChecked
    }
}
