package com.zalnero.geoartery.data.api

/**
 * 领取任务参数
 */
data class TakeTaskParam(
    var projId: String,
    //项目，
    var xtjb: Int,
    //任务来源级别
    var rwlqxzqdm: String,
    //任务来源行政区域代码,
    var ids: List<String>//ids数组，审批通过长度为1
)
