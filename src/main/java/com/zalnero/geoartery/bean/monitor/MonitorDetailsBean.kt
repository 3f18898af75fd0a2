/*
 * Pairs the paging fields PageIndex, PageSize and TotalCount with a single MonitorDetailsResult.
 */
package com.zalnero.geoartery.bean.monitor

data class MonitorDetailsBean(
    val PageIndex: Int,
    val PageSize: Int,
    val Result: MonitorDetailsResult,
    val TotalCount: Int
)
