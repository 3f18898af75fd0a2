package com.zalnero.geoartery.data.api

import com.zalnero.geoartery.data.model.TzzDataSource

/**
 * 待办列表的post请求
 */
data class UndoListParam(
    val pageIndex: Int = 1,
    val dataType: String = TzzDataSource.UNKNOWN.type,
    var caseType: Int = 1,
    val pageSize: Int = 20
)
