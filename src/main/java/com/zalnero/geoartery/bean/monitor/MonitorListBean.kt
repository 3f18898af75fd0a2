/*
 * Holds a paged MonitorResult list, and Result is nullable, so callers must null-check it before
 * iterating.
 */
package com.zalnero.geoartery.bean.monitor

data class MonitorListBean(
    val PageIndex: Int,
    val PageSize: Int,
    val Result: List<MonitorResult>?,
    val TotalCount: Int
)
