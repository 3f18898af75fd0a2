/*
 * Holds to-do list query parameters, defaulting to pending cases, unknown project type, page 1 of
 * 20, no sort map.
 */
package com.zalnero.geoartery.data.api

import com.zalnero.geoartery.data.model.TzzDataSource

data class TodoListParam(

    /**
     * 1:待办，2：已办
     */
    var caseType: Int = 1,
    /**
     * 0：未知，1：入库项目，2：自建项目
     */
    val projType:Int = TzzDataSource.UNKNOWN.code,
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    var sortMap: TodoListSortMap? = null
)
