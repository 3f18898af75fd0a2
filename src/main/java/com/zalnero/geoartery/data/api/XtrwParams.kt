/*
 * Paging, state and time-range filters; defaults ask for page 1 of 20.
 */
package com.zalnero.geoartery.data.api

data class XtrwParams (
    val pageIndex:Int=1,
    val pageSize:Int=20,
    val stateType:Int=0,
    val  startTime: String?=null,
val endTime:String?=null)
