/*
 * Shows one category's total over the queried days. The daily values are summed, a unit is picked
 * from the category name, and then counts are shown as integers while other categories get two
 * decimals, e.g. "轨迹: 12.35千米".
 */
package com.zalnero.business.page.setting.userstatistics

import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.databinding.ItemStatisticsSummaryViewBinding

class BaseUseStatisticsSummaryAdapter :
    BaseBindingAdapter<ItemStatisticsSummaryViewBinding, BaseUseStatisticsDayQueryBean>() {
    override fun convert(
        holder: VBViewHolder<ItemStatisticsSummaryViewBinding>,
        item: BaseUseStatisticsDayQueryBean
    ) {
        with(holder.vb) {
            // Sequence.reduce throws on an empty sequence, so dayQueryList must hold at least one
            // day.
            val sum = item.dayQueryList.asSequence().map {
                it.data
            }.reduce { accumulator, data ->
                accumulator + data
            }
            // Names outside the four known categories get no unit.
            val unit = when (item.categoryName) {
                "轨迹" -> {
                    "千米"
                }

                "任务上报" -> {
                    "个"
                }

                "前台使用时长" -> {
                    "小时"
                }

                "行为采集" -> {
                    "次"
                }

                else -> {
                    ""
                }
            }
            // Count categories are truncated rather than rounded, e.g. a sum of 7.9 shows as 7.
            val data = if (item.categoryName == "任务上报" || item.categoryName == "行为采集") {
                sum.toInt()
            } else {
                // Distance, duration and any other category keep two decimals, e.g. 3.456 shows as
                // 3.46.
                NumberUtils.format(sum, 2)
            }
            tvItemStatisticsSummary.text = "${item.categoryName}: $data$unit"
        }
    }
}
