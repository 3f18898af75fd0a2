package com.zalnero.geoartery.bean.monitor

import com.google.gson.annotations.SerializedName

/**
 * result is nullable here, so callers must handle null as well as an empty list.
 */
data class MonitorListBean(
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("Result") val result: List<MonitorResult>?,
    @SerializedName("TotalCount") val totalCount: Int
)
