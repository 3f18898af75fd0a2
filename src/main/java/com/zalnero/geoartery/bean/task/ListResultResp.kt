/*
 * Generic wrapper holding a total count and a nullable list of results.
 */
package com.zalnero.geoartery.bean.task

data class ListResultResp<T>(val TotalCount: Int, val Result: List<T>? = ArrayList())
