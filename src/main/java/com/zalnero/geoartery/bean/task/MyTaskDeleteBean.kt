package com.zalnero.geoartery.bean.task

/**
 * 我的任务删除
 */
data class MyTaskDeleteBean(
    var projId: String?, var ids: List<String>
)
