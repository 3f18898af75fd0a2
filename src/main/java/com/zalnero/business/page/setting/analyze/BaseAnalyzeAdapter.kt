/*
 * Binds each StateResult to an analysis-layer row, showing layAliasName as the label and
 * layerState as the checkbox.
 */
package com.zalnero.business.page.setting.analyze

import android.widget.CheckBox
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.StateResult

/**
 * 分析的图层工具的Adapter
 */
class BaseAnalyzeAdapter(layoutResId: Int, data: MutableList<StateResult>?) :
    BaseQuickAdapter<StateResult, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: StateResult) {
        holder.setText(R.id.tvItemAnalyzeName, item.layAliasName)
        // The cast requires the row layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        val layout = holder.itemView as LinearLayout
        val cb = layout.findViewById<CheckBox>(R.id.ckItemAnalyze)
        cb.isChecked = item.layerState
    }


}
