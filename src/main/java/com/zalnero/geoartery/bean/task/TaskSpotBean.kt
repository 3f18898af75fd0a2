/*
 * Wraps a nullable TaskSpotResult together with code, stateCode, message and other string fields
 * of the response.
 */
package com.zalnero.geoartery.bean.task

data class TaskSpotBean(
    val code: String,
    val costTime: String,
    val message: String,
    val method: String,
    val result: TaskSpotResult?,
    val stateCode: Int,
    val tag: String,
    val version: String
)
