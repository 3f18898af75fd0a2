/*
 * Binds each DataMapSpotNumber row, showing tag as the name and tagCode as the text, and colors
 * the text and a swatch view with fillColor. Each setter returns the holder, which allows
 * chaining, and fillColor must parse with Color.parseColor or binding throws.
 */
package com.zalnero.business.page.datastatistics.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.DataMapSpotNumber

class BaseDataStatisticsNumberAdapter(
    layoutResId: Int,
    data: MutableList<DataMapSpotNumber>?
) : BaseQuickAdapter<DataMapSpotNumber, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DataMapSpotNumber) {
        holder.setText(R.id.tvNumberName,  item.tag)
            .setText(R.id.tvNumberText,  item.tagCode.toString())
            .setTextColor(R.id.tvNumberText,  Color.parseColor(item.fillColor))
            .setBackgroundColor(R.id.tvNumberColor,  Color.parseColor(item.fillColor))
    }
}
