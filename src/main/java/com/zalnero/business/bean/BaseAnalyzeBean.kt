package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

/**
 * Paged result: PageIndex and PageSize describe the page that Result holds.
 */
data class BaseAnalyzeBean(
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("Result") val result: List<Result>,
    @SerializedName("TotalCount") val totalCount: Int
)
