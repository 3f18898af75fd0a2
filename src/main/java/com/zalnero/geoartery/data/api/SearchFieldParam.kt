/*
 * Holds one search condition: field name, value, and match type, vague unless given.
 */
package com.zalnero.geoartery.data.api

class SearchFieldParam(
    /**
     * 筛选的字段名称
     */
    var fieldName: String,
    /**
     * 字段对应的值
     */
    var value: String,
    /**
     * 搜索类型
     * vague:模糊
     * exact:精确
     */
    var searchType: String = "vague"

) {
}
