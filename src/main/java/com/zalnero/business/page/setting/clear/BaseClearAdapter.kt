/*
 * Binds each storage-category bean to a grid cell: a colour swatch, name, explanation, a
 * size-and-share line and a selection checkbox. The size-and-share line goes through changeText,
 * which enlarges, bolds and colours the number before the size unit and the percentage after the
 * share label, so both stand out in one TextView.
 */
package com.zalnero.business.page.setting.clear

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.DataCleanManager
import com.zalnero.business.bean.ClearRAMBean
import com.zalnero.business.databinding.ItemCacheGridBinding

class BaseClearAdapter : BaseBindingAdapter<ItemCacheGridBinding, ClearRAMBean>() {
    override fun convert(holder: VBViewHolder<ItemCacheGridBinding>, item: ClearRAMBean) {
        holder.vb.run {
            vColor.setBackgroundColor(item.color)
            tvName.text = item.name
            tvExplain.text = item.explain
            // scale is a fraction written by the activity when it builds the chart, so 0.25 shows
            // as 25.00; changeText's searches depend on this exact text layout.
            tvRecord.text = changeText(
                "${DataCleanManager.getFormatSize(item.size)}  占比 ${item.scale?.times(100)?.let { NumberUtils.format(it, 2) }}%"
            )
            cBSelect.isChecked = item.isSelect
        }
    }

    private fun changeText(text: String): SpannableString {
        // index marks where the size number ends: the position of the first unit marker matched in
        // the order below, or 0 if none matches, which leaves the first group of spans empty.
        var index = 0
        var end = 0
        when {
            text.contains(" KB") -> {
                index = text.indexOf(" KB")

            }
            text.contains(" B") -> {
                index = text.indexOf(" B")

            }
            text.contains(" M") -> {
                index = text.indexOf(" M")

            }
            text.contains(" G") -> {
                index = text.indexOf(" G")

            }
            text.contains(" TB") -> {
                index = text.indexOf(" TB")

            }
        }
        // Skips the two share characters so the second spans start at the space before the
        // percentage; for "12.5 KB  占比 30.00%", index is 4 and end is 11.
        end = text.indexOf("占比 ") + 2
        val string = SpannableString(text)
        val span = RelativeSizeSpan(1.4f) //设置文字大小，初始字体大小X1.4倍
        val span1 = RelativeSizeSpan(1.2f) //设置文字大小，初始字体大小X1.2倍
        val styleSpan = StyleSpan(Typeface.BOLD) //字体样式
        val styleSpan1 = StyleSpan(Typeface.BOLD) //字体样式
        val what = ForegroundColorSpan(Color.parseColor("#2376F6"))
        val what1 = ForegroundColorSpan(Color.parseColor("#2376F6"))
        string.setSpan(span, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(styleSpan, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(what, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(span1, end, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(styleSpan1, end, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(what1, end, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }
}
