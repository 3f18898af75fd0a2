/*
 * Reports one task's outcome by id, with a success flag, a message and an untyped taskNumber.
 */
package com.zalnero.geoartery.bean.task

data class TaskReturnResult(
    val id: String,
    val msg: String,
    val success: Boolean,
    val taskNumber: Any
)
