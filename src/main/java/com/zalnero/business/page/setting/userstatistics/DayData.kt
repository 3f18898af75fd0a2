package com.zalnero.business.page.setting.userstatistics

/**
 * 查询某天的数据的bean类
 * @param index Float 索引
 * @param data Float 当日的数据
 */
data class DayData(
    /**
     * 索引
     */
    val index: Float,
    /**
     * 那天的具体工作数据
     */
    val data: Float
)
