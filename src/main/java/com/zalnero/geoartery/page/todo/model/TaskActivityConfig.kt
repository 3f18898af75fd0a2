package com.zalnero.geoartery.page.todo.model

import com.sellevo.forms.generator.entity.FormItemInfo

// 配置.表单模板
data class TaskActivityConfig(
    val tabName: String,
    val roles: List<String>?,
    val actions: List<TaskActionConfig>?,
    val forms: List<FormItemInfo>?
)
