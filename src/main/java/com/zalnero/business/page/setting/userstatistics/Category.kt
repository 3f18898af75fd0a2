package com.zalnero.business.page.setting.userstatistics

/**
 * Both values are strings; the adapter parses historyRatio with toFloat, so it must be numeric.
 */
data class Category(
    /**
     * 种类名
     */
    val categoryName: String,
    /**
     * 当日的数据
     */
    val todayData:String,
    /**
     * 与昨日数据的比较数据，
     * 当比例大于0小于1的范围，显示下降
     * 当比例大于1文本提示上升
     * 当比例为1时，持平
     * 当比例为-2时，懈怠
     * 其余情况，暂无数据
     */
    val historyRatio:String
)
