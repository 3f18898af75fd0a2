/*
 * Binds analysis result records to list rows that show a colour swatch, the DLMC field value as
 * the name, and the mj value as the area, and highlights one selected row. The selection is held
 * as an adapter position. updateSelectedPosition stores it and redraws every row, so the previous
 * highlight is cleared as well.
 */
package com.zalnero.business.page.setting.analyze.details

import android.graphics.Color
import android.view.View
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.Record
import com.zalnero.business.databinding.ItemBaseAnalyzeDetailsListBinding

class BaseAnalysisDetailsAdapter : BaseBindingAdapter<ItemBaseAnalyzeDetailsListBinding, Record>() {

    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private var mPosition = -1

    fun updateSelectedPosition(selectedPosition: Int) {
        this.mPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemBaseAnalyzeDetailsListBinding>, item: Record) {

        holder.vb.apply {
            if (mPosition == holder.adapterPosition) {
                baseAnalyzeDetailsListLl.setBackgroundResource(R.drawable.bg_analyze_details_list_select)
            } else {
                baseAnalyzeDetailsListLl.setBackgroundResource(R.drawable.bg_analyze_details_list)
            }

            // The swatch is hidden only when both geometries are null. It uses r, g and b directly
            // rather than rgb, so it still shows when handleData has not filled rgb.
            if (item.geometry == null && item.geometry_2 == null) {
                tvAnalyzeDetailsListColor.visibility = View.GONE
            } else {
                tvAnalyzeDetailsListColor.visibility = View.VISIBLE
                tvAnalyzeDetailsListColor.setBackgroundColor(
                    Color.rgb(
                        item.r, item.g, item.b
                    )
                )
            }

            // If several DLMC fields exist, the last one wins. Without one, the name is left
            // empty.
            tvAnalyzeDetailsListName.text = ""
            item.recordDetails.filter { it.FieldName == "DLMC" }.forEach {
                tvAnalyzeDetailsListName.text = it.FieldValue
            }

            // mj is shown through toString, with no rounding or unit.
            tvAnalyzeDetailsListArea.text = item.mj.toString()
        }
    }

}
