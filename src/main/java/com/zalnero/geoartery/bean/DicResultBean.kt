package com.zalnero.geoartery.bean

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference. totalCount is never checked against result.
 */
class DicResultBean (
        @SerializedName("TotalCount") var totalCount: Int,
        @SerializedName("Result") var result: List<WtlxInfoBean>
)
