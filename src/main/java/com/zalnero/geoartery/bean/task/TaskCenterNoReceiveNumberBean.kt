/*
 * Groups per-layer count entries under a login account; either field may be null.
 */
package com.zalnero.geoartery.bean.task

data class TaskCenterNoReceiveNumberBean(
    val loginAccount: String?,
    val dataList: List<TaskCenterNoReceiveNumberBeanData>?
)
