package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Nothing ties totalCount to result, so it need not equal result.size.
 */
data class XZXZQInfoBean(
    @SerializedName("Result") val result: List<ResultX>,
    @SerializedName("TotalCount") val totalCount: Int
)
