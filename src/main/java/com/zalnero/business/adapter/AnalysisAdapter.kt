/*
 * Binds each MapMenuModel to a row of the analysis-type list, showing its name and icon and
 * keeping its caseTag on the row view.
 */
package com.zalnero.business.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.business.R
import com.zalnero.map.bean.MapMenuModel

class AnalysisAdapter :
    BaseQuickAdapter<MapMenuModel, BaseViewHolder>(R.layout.item_analysis_type) {

    override fun convert(holder: BaseViewHolder, item: MapMenuModel) {
        holder.setText(R.id.tool_name, item.name)
        holder.setImageResource(R.id.tool_icon, item.drawableId)
        holder.itemView.tag = item.caseTag
        // Hidden items stay in the adapter's data; GONE only collapses their row, so adapter
        // positions still match the list.
        holder.itemView.visibility = if (item.show) View.VISIBLE else View.GONE
    }

}
