package com.zalnero.business.page.setting.userstatistics

/**
 * 查询某天的详细数据bean
 * @param categoryName String 查询的种类
 * @param dayQueryList List<DayData> 具体的信息数据
 */
data class BaseUseStatisticsDayQueryBean(val categoryName: String, val dayQueryList: List<DayData>)
