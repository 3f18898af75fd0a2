/*
 * One layer's count entry, where count is a mutable string rather than a number.
 */
package com.zalnero.geoartery.bean.task

data class TaskCenterNoReceiveNumberBeanData(
    val layerName: String,
    var count: String
)
