/*
 * Reads the Result, TBMJ and TbAnalysisType JSON keys into lower-camel-case properties; open so it
 * can be subclassed.
 */
package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

open class BaseAnalyzeDetailsBean(
    @SerializedName("Result") val result: List<Result>,
    @SerializedName("TBMJ") val tbmj: Double,
    @SerializedName("TbAnalysisType") val tbAnalysisType: Int
)
