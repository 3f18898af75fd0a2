package com.zalnero.geoartery.bean.task

/**
 * 任务同步列表查询请求
 * @property pageIndex Int
 * @property pageSize Int
 * @property projId String
 * @constructor
 */
data class TaskSyncListReq(val pageIndex:Int,var pageSize:Int,var projId:String)
