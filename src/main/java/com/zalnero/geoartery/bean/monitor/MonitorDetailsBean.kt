package com.zalnero.geoartery.bean.monitor

import com.google.gson.annotations.SerializedName

/**
 * The paging fields sit beside a single result object rather than a list.
 */
data class MonitorDetailsBean(
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("Result") val result: MonitorDetailsResult,
    @SerializedName("TotalCount") val totalCount: Int
)
