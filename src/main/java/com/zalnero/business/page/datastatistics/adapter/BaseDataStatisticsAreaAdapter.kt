/*
 * Binds each DataMapSpotArea row: the tag as its name, the formatted area and unit as a styled
 * span, backgrounds tinted from item.color, and a two-slice ring drawn through
 * shouPercentagePieChart with the item's scale as the center text. The ring's slices use the scale
 * and its remainder to 100. On the last row, the center text is adjusted so that the rounded
 * percentages of all rows add up to 100. item.color must be a string Color.parseColor accepts, or
 * binding throws.
 */
package com.zalnero.business.page.datastatistics.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.ColorUtils
import com.zalnero.business.bean.DataMapSpotArea
import com.zalnero.business.databinding.ItemDataStatisticsAreaBinding
import com.zalnero.business.page.datastatistics.DataPieChartManager
import com.github.mikephil.charting.data.PieEntry
import java.util.Locale

class BaseDataStatisticsAreaAdapter : BaseBindingAdapter<ItemDataStatisticsAreaBinding, DataMapSpotArea>() {
    override fun convert(holder: VBViewHolder<ItemDataStatisticsAreaBinding>, item: DataMapSpotArea) {
        holder.vb.run {
            tvAreaName.text=item.tag
            tvAreaName.setTextColor(Color.BLACK)

            // Keeps two decimals, e.g. area 12.5 gives "12.50" before the unit; the trailing space
            // marks where the emphasized part ends.
            val areaValue = NumberUtils.format(item.area, 2) + item.areaUnit + " "
            val spanString = SpannableString(areaValue)
            val relativeSizeSpan = RelativeSizeSpan(1.3F)//数值放大
            val styleSpan = StyleSpan(Typeface.BOLD)//加粗
            val styleSpan2 = StyleSpan(Typeface.BOLD)//加粗
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(item.color)) //颜色
            val colorSpan2 = ForegroundColorSpan(Color.BLACK) //颜色
            //首次定义字符串的下标 和添加标签
            spanString.setSpan(relativeSizeSpan, 0, areaValue.indexOf(" "), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Every range splits at the first space: the number and unit before it get 1.3x size,
            // bold and the item color, while the text from that space to the end is bold black. A
            // space inside the unit would move the split.
            spanString.setSpan(styleSpan, 0, areaValue.indexOf(" "), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spanString.setSpan(styleSpan2, areaValue.indexOf(" "), areaValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spanString.setSpan(foregroundColorSpan, 0, areaValue.indexOf(" "), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spanString.setSpan(colorSpan2, areaValue.indexOf(" "), areaValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            tvAreaText.text=spanString
            // The string from ColorUtils.getColorAlpha is parsed again, so it must also be a valid
            // color string; 0.8f is used here and 0.6f for the remainder slice.
            llArea.setBackgroundColor(Color.parseColor(ColorUtils.getColorAlpha(item.color, 0.8f)))
            rcAreaRoundBg.setBackColor( Color.parseColor(item.color))

            // Builds two slices: the item's share and the rest up to 100. For example, a scale of
            // 40 gives slices of 40 and 60.
            val pieRoundValue = ArrayList<PieEntry>()
            val color = ArrayList<Int>()
            val mainPareaRound= item.scale
            pieRoundValue.add(PieEntry( mainPareaRound))
            color.add(Color.parseColor(item.color))
            val otherPareaRound=100F-item.scale
            pieRoundValue.add(PieEntry(otherPareaRound))
            color.add(Color.parseColor(ColorUtils.getColorAlpha(item.color, 0.6f)))

            // Locale.US keeps a dot as the decimal separator, so toFloat() can parse the rounded
            // text whatever the device locale.
            var scaleVal = String.format(Locale.US, "%.2f", item.scale).toFloat()
            // Only for the last row, the figure becomes 100 minus the other rows' rounded scales;
            // three rows of 33.333 show 33.33, 33.33 and 33.34. Only the text changes, and the
            // ring keeps the raw scale.
            if (holder.adapterPosition == data.size - 1) {
                //倒数第一个数据单独处理  让总和等于100(防止精度丢失)
                var sum = 0F
                for (i in 0 until data.size) {
                    if (i != data.size - 1) {
                        val value = String.format(Locale.US, "%.2f", data[i].scale).toFloat()
                        sum += value
                    }
                }
                val value = 100F - sum
                scaleVal = (String.format(Locale.US, "%.2f", value)).toFloat()
            }
            // A new manager per bind clears the recycled chart before redrawing it; scaleVal
            // prints as a Float, so 40 shows as "40.0%".
            DataPieChartManager(RoundProgress,"${scaleVal}%").shouPercentagePieChart(pieRoundValue,color)
        }
    }
}
