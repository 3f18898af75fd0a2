/*
 * Holds a list of StatisticsData values alongside a size Int that is stored separately from that
 * list.
 */
package com.zalnero.business.bean

data class BaseDataStatisticsBean(
    val value: List<StatisticsData>,
    val size: Int
)
