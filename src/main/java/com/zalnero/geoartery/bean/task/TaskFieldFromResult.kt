/*
 * Project form settings with optional list, search and attribute forms, plus the project's id and
 * name.
 */
package com.zalnero.geoartery.bean.task

data class TaskFieldFromResult(
    val projListForm: ProjForm?,//	该项目指定表单的json，用于列表页展示
    val projSearchForm: ProjForm?,//	该项目指定表单的json，用于搜索框展示
    val projAttributeForm: ProjForm?,//	该项目指定表单的json，用于编辑和详情页展示
    val projId: String,//	项目自增id
    val projName: String//	项目名称
)
