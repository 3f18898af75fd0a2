package com.zalnero.business.page.setting.userstatistics

import com.zalnero.base.base.BaseBusinessConfig

/**
 * Implemented per app to supply today's category data, the default query range, the maximum query
 * days and multi-day data; the dialog methods receive the picked date.
 */
interface BaseUseStatisticsConfig : BaseBusinessConfig {
    /**
     * 获取数据配置
     * @return 封装的bean的数据
     */
    fun useStatisticsData(): BaseUseStatisticsCategoryBean

    /**
     * 设置数据统计查询的最大天数
     */
    fun setQueryMaxDay(): Int

    /**
     * 获取默认开始时间
     */
    fun startTime(): String

    /**
     * 获取默认结束时间
     */
    fun endTime(): String

    /**
     * 查询多天数据统计的具体信息配置
     * @param startQueryTime String 开始时间年月日
     * @param timeInterval Int 开始时间到结束时间的时间间隔
     * @return BaseUseStatisticsDayQueryAllBean 自定义的bean
     */
    fun useStatisticsDayQueryAllData(
        startQueryTime: String,
        timeInterval: Int
    ): BaseUseStatisticsDayQueryAllBean

    /**
     * 点击开始选择时间返回年月日
     * @param startTime 开始的时间
     */
    fun dialogSelectStartTime(startTime: String)

    /**
     * 点击结束选择时间返回年月日
     * @param endTime 结束的时间
     */
    fun dialogSelectEndTime(endTime: String)
}
