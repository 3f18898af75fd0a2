/*
 * Holds xzqdm with paging that defaults to page 1 of 20 items.
 */
package com.zalnero.geoartery.data.api

data class GspParam(

    val xzqdm: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 20
)
