package com.zalnero.geoartery.bean.task

/**
 * 任务表单版本信息(含各表单版本信息)
 * @property projId String
 * @property projName String
 * @property projListFormVer TaskFromVersionInfo
 * @property projAttributeFormVer TaskFromVersionInfo
 * @property projSearchFormVer TaskFromVersionInfo
 * @constructor
 */
data class TaskVersionInfo(
    val projId: String,
    val projName: String,
    val projListFormVer: TaskFromVersionInfo?,
    val projAttributeFormVer: TaskFromVersionInfo?,
    val projSearchFormVer: TaskFromVersionInfo?
)
