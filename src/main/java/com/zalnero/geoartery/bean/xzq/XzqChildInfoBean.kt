/*
 * One page of child-region query results with its paging counts.
 */
package com.zalnero.geoartery.bean.xzq

data class XzqChildInfoBean(
    val PageIndex: Int,
    val PageSize: Int,
    val Result: ResultX,
    val TotalCount: Int
)
