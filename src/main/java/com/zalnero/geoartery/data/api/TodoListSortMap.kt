/*
 * Pairs a sort field name with a sort type string.
 */
package com.zalnero.geoartery.data.api

data class TodoListSortMap(
    var sortName: String,
    var sortType: String
)
