/*
 * Holds one page of results parsed by Gson, mapped from keys such as TotalCount and Result; total
 * and data also accept lowercase keys.
 */
package com.zalnero.geoartery.bean.tzz

import com.google.gson.annotations.SerializedName

class PageBean<T>(
    @SerializedName(value = "TotalCount", alternate = ["totalCount"])
    var total: Int = 0,
    @SerializedName(value = "PageIndex")
    var page: Int = 0,
    @SerializedName(value = "PageSize")
    var pageSize: Int = 0,
    @SerializedName(value = "Result", alternate = ["result"])
    var data: List<T> = emptyList()
)
