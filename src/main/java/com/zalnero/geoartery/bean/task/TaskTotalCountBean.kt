package com.zalnero.geoartery.bean.task

/**
 * 图斑总数数据(仅有总数无具体图斑)
 * @property count Int
 * @property projId String
 * @property projName String
 * @property msg String
 * @property success Boolean
 * @constructor
 */
data class TaskTotalCountBean(
    val count: Int,
    val projId: String,
    val projName: String,
    val msg: String,
    val success: Boolean
)
