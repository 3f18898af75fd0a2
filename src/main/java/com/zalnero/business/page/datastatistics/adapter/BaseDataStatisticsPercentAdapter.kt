/*
 * Binds DataProgressBar rows with the tag, a percentage of the summed numbers, and item.color on
 * both the text and a swatch. Rows before the last show their own rounded share. The last row
 * shows 100 minus the others' rounded shares, so the column adds up to 100.
 */
package com.zalnero.business.page.datastatistics.adapter

import android.graphics.Color

import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.bean.DataProgressBar
import com.zalnero.business.R
import java.util.Locale

class BaseDataStatisticsPercentAdapter(
    layoutResId: Int,
    data: MutableList<DataProgressBar>?
) : BaseQuickAdapter<DataProgressBar, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DataProgressBar) {
        holder.setText(R.id.tvPercentName, item.tag)
            .setText(R.id.tvPercentText, getPercentage(holder.adapterPosition, item))
            .setTextColor(R.id.tvPercentText, Color.parseColor(item.color))
            .setBackgroundColor(R.id.tvPercentColor, Color.parseColor(item.color))
    }

    /**
     * Percent of the summed numbers, two decimals; the total is recomputed on every bind. All-zero
     * numbers show zero for every row.
     */
    private fun getPercentage(position: Int, item: DataProgressBar): String {
        var sumNum = 0F
        for (datum in data) {
            sumNum += datum.number
        }
        if (sumNum == 0F) {
            return NumberUtils.format(0F, 2)
        }
        val percent: String = NumberUtils.format(item.number * 100F / sumNum, 2)
        // For example, numbers 1, 1 and 1 sum to 3: rows 0 and 1 show 33.33, and the last row gets
        // 100 - 66.66 = 33.34.
        if (position < data.size - 1) {
            return percent
        } else {
            //最后一个数据单独处理  让总和等于100
            var sumPercent = 0F
            for (i in data.indices) {
                if (i < data.size - 1) {
                    // Each share is rounded to two decimals before summing, to match what the
                    // earlier rows display; Locale.US keeps a dot so toFloat() can parse it.
                    val per = String.format(Locale.US, "%.2f", data[i].number * 100F / sumNum).toFloat()
                    sumPercent += per
                }
            }
            val value = 100F - sumPercent
            return NumberUtils.format(value, 2)
        }
    }
}
