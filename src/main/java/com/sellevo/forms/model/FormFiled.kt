package com.sellevo.forms.model

import com.sellevo.forms.FormRelation

/// 表单的字段
data class FormFiled(
    val label: String,
    val name: String,
    val default: Any? = null,
    val type: String? = null,
    val value: String? = null,
    val dateFormat: String? = null,
    val formatter: String? = null,
    var relation: FormRelation? = null // 关联的字段
)
