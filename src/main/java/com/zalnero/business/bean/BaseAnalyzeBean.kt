/*
 * One page of analysis results with its index, size and total count.
 */
package com.zalnero.business.bean

data class BaseAnalyzeBean(
    val PageIndex: Int,
    val PageSize: Int,
    val Result: List<Result>,
    val TotalCount: Int
)
