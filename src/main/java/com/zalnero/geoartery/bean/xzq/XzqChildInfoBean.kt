package com.zalnero.geoartery.bean.xzq

import com.google.gson.annotations.SerializedName

/**
 * Property names stay capitalised as they are. Renaming one changes which key a name-based JSON
 * mapping fills.
 */
data class XzqChildInfoBean(
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("Result") val result: ResultX,
    @SerializedName("TotalCount") val totalCount: Int
)
