package com.zalnero.geoartery.bean.task

/**
 * @usage : 接收任务页面固定的筛选数据实体类
 */

data class TaskReceiveFixedFilterBean(
        val filterName: String,
        val filterState:Int,
        var isChecked:Boolean)
