/*
 * Immutable pair of a query-where type and its value, both non-null strings.
 */
package com.zalnero.geoartery.bean.task

data class FilterQueryWhereBean(val queryWhereType:String,val queryWhereValue:String)
