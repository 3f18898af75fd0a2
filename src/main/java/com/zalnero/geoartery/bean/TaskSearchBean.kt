/*
 * Describes one search field: its names, hint text, current value and the dictionary settings used
 * when picking that value.
 */
package com.zalnero.geoartery.bean

/**
 * Only aliasName, hintText, value and dictionariesType can be reassigned; the two display types
 * and isManySelect are non-null and fixed once built.
 */
data class TaskSearchBean(
    var aliasName: String?,  //字段别名
    val fieldName: String?,  //字段名称
    var hintText: String?,
    val searchType: String?, //字段内容
    var value: String?,
    val dicName: String?,   //使用带有弹窗验证的输入框时传递字典名称
    var dictionariesType: String?,
    val dicNameShowType: String,//标记下当前字典数据是如何显示的list/tree
    val dicNameReportType: String,//标记下当前字典数据在台账中是如何显示的list/tree
    val isManySelect:Boolean
)
