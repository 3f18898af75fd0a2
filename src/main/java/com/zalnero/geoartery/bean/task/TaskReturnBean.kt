/*
 * Holds one page of TaskReturnResult items together with pageIndex, pageSize and totalCount.
 */
package com.zalnero.geoartery.bean.task

data class TaskReturnBean(
    val pageIndex: Int,
    val pageSize: Int,
    val result: List<TaskReturnResult>,
    val totalCount: Int
)
