/*
 * Describes one list field by alias, field name and content type; all three may be null.
 */
package com.zalnero.geoartery.bean

data class TaskListBean(
    val aliasName: String?,  //字段别名
    val fieldName: String?,  //字段名称
    val taskListType: String?, //字段内容
)
