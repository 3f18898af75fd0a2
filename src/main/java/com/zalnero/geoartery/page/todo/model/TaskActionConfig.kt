package com.zalnero.geoartery.page.todo.model

import com.sellevo.forms.FormRelation

// 表单按钮模型
data class TaskActionConfig(
    val label: String,
    val name: String,
    val type: String?,
    val actionName: String?,
    val validator: String?,
    val params: Map<String, Any>?,
    var http: Map<String, Any>?,
    val relation: FormRelation? = null
)
