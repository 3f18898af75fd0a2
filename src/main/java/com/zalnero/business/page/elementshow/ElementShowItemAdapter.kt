/*
 * Binds each ElementShowModel to a checkbox row, taking the checked state from show and the label
 * from the configuration's getShowTagValue for the item's type. The adapter never changes a model
 * itself. Each toggle goes to the listener given at construction, along with the checkbox, the new
 * state and the row's item.
 */
package com.zalnero.business.page.elementshow

import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.bean.ElementShowModel
import com.zalnero.business.R

class ElementShowItemAdapter(
    data: MutableList<ElementShowModel>,
    onCheckedChangeListener: OnCheckedChangeListener
) : BaseQuickAdapter<ElementShowModel, BaseViewHolder>(R.layout.item_element_show, data) {
    private val onCheckedChangeListener: OnCheckedChangeListener
    override fun convert(holder: BaseViewHolder, item: ElementShowModel) {
        val ckType = holder.getView<CheckBox>(R.id.ckType)
        //是否显示
        ckType.setOnCheckedChangeListener(null)
        // The old listener is removed just before this, so restoring a recycled row's state does
        // not fire the callback for the item that row held before.
        ckType.isChecked = item.show
        //设置显示名称
        ckType.text = GeoArteryConfig.getProjectConfigInterface().getShowTagValue(item.type)
        // The lambda captures this row's current item, so every rebind points the callback at the
        // right model.
        ckType.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            onCheckedChangeListener.onCheckedChange(
                ckType, isChecked, item
            )
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(
            checkBox: CheckBox,
            isChecked: Boolean,
            elementShowModel: ElementShowModel
        )
    }

    init {
        this.onCheckedChangeListener = onCheckedChangeListener
    }
}
