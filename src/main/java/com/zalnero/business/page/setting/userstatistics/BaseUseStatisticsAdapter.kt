/*
 * Renders one usage-statistics category row with two texts. The first compares today with
 * yesterday and is derived from historyRatio, which is parsed with toFloat on every check, so a
 * non-numeric string throws NumberFormatException. The second is today's value with a unit, and
 * the same category name also picks the row icon. The ratio ranges in the text `when` and in the
 * span `if` chain are written separately and must stay in step.
 */
package com.zalnero.business.page.setting.userstatistics

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.databinding.ItemStatisticsCategoryBinding

class BaseUseStatisticsAdapter :
    BaseBindingAdapter<ItemStatisticsCategoryBinding, Category>() {
    override fun convert(
        holder: VBViewHolder<ItemStatisticsCategoryBinding>,
        item: Category
    ) {
        with(holder.vb) {
            tvItemStatisticsCategoryName.setText(item.categoryName)

            val builder =
                SpannableString(
                    when {
                        // A ratio strictly between 0 and 1 is a decline of (1 - ratio) * 100 at
                        // two decimals, e.g. 0.75 gives "↓ 25.00% 与昨日相比下降".
                        item.historyRatio.toFloat() > 0 && item.historyRatio.toFloat() < 1 -> "↓ ${
                            NumberUtils.format(
                                (1 - item.historyRatio.toFloat()) * 100,
                                2
                            )
                        }% 与昨日相比下降"

                        // A ratio above 1 is a rise of (ratio - 1) * 100, e.g. 1.5 gives "↑ 50.00%
                        // 与昨日相比上升".
                        item.historyRatio.toFloat() > 1 -> "↑ ${
                            NumberUtils
                                .format((item.historyRatio.toFloat() - 1) * 100, 2)
                        }% 与昨日相比上升"

                        // Only exactly 1 counts as level; values such as 0.9999 fall into the
                        // decline branch.
                        item.historyRatio.toFloat() == 1f -> {
                            "- 0.00%  与昨日相比持平"
                        }

                        // Only exactly -2 selects this message; 0, other negatives and all
                        // remaining values reach the no-data text below.
                        item.historyRatio.toFloat() == -2f -> {
                            "今日懈怠了哟"
                        }

                        else -> {
                            "昨日暂无数据"
                        }
                    }
                )
            // Each branch enlarges and colours the text from its start through the first '%', so
            // the arrow and percentage stand out and the trailing phrase keeps its normal size.
            if (item.historyRatio.toFloat() > 0 && item.historyRatio.toFloat() < 1) {
                builder.setSpan(
                    RelativeSizeSpan(1.3f),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Red marks the decline case, matching the ↓ text.
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else if (item.historyRatio.toFloat() > 1) {
                builder.setSpan(
                    RelativeSizeSpan(1.3f),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Green marks the rise case, matching the ↑ text.
                builder.setSpan(
                    ForegroundColorSpan(Color.GREEN),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else if (item.historyRatio.toFloat() == 1f) {
                // The level text "- 0.00%" contains a '%', so this span covers the dash and the
                // zero percentage.
                builder.setSpan(
                    RelativeSizeSpan(1.3f),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                // The -2 and no-data texts contain no '%', so indexOf returns -1, the end becomes
                // 0, and both spans cover no characters.
                builder.setSpan(
                    RelativeSizeSpan(1.3f),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    0,
                    builder.indexOf("%") + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvItemStatisticsCategoryRatio.setText(builder)

            // Each known category yields its value, one space and a unit, e.g. "12.5 千米", and sets
            // the matching icon in the same branch.
            val spannableString =
                SpannableString(
                    when (item.categoryName) {
                        "轨迹" -> {
                            ivItemStatisticsCategoryImg.setImageResource(
                                R.drawable.icon_use_statistics_track
                            )
                            "${item.todayData} 千米"
                        }

                        "任务上报" -> {
                            ivItemStatisticsCategoryImg.setImageResource(
                                R.drawable.icon_use_statistics_report
                            )
                            "${item.todayData} 个"
                        }

                        "前台使用时长" -> {
                            ivItemStatisticsCategoryImg.setImageResource(
                                R.drawable.icon_use_statistics_time
                            )
                            "${item.todayData} 小时"
                        }

                        "行为采集" -> {
                            ivItemStatisticsCategoryImg.setImageResource(
                                R.drawable.icon_use_statistics_click
                            )
                            "${item.todayData} 次数"
                        }

                        else -> {
                            // An unknown category gets the time icon and a single space, so the
                            // size span below ends at index 0 and enlarges nothing.
                            ivItemStatisticsCategoryImg.setImageResource(
                                R.drawable.icon_use_statistics_time
                            )
                            " "
                        }
                    }
                )

            // Enlarges only the text before the first space, which is the number; a space inside
            // todayData would cut the enlarged part short.
            spannableString.setSpan(
                RelativeSizeSpan(1.3f),
                0,
                spannableString.indexOf(" "),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            tvItemStatisticsCategoryData.setText(spannableString)
        }
    }
}
