package com.zalnero.geoartery.bean.task

/**
 * @usage : 接收任务反馈的数据
 */

data class TaskReceivedBean(val code: String, val costTime: String, val message: String, val method: String, val result: TaskReceivedResult, val stateCode: Int, val tag: String, val version: String)
