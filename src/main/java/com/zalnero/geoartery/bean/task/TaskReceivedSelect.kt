package com.zalnero.geoartery.bean.task

/**
 * 自定义任务中心查询出来的列表数据
 * @property map MutableMap<String, String>
 * @property layerName String
 * @property table String
 * @constructor
 */
data class TaskReceivedSelect(val map: MutableMap<String, String>,val layerName:String,val table:String)
