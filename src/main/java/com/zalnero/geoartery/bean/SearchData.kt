package com.zalnero.geoartery.bean

/**
 * 查询数据
 */
data class SearchData(
    var search: MutableList<TaskSearchBean> = arrayListOf(),
    var vision: String
)
