/*
 * A slimmer search entry keeping only the field name, type and a reassignable value.
 */
package com.zalnero.geoartery.bean

data class TaskSearchSmallBean(
    val fieldName: String?,  //字段名称
    val searchType: String?,//字段类型
    var value: String?,//字段值
)
