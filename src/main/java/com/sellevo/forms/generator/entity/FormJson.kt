package com.sellevo.forms.generator.entity

import com.sellevo.forms.dict.FormSelectItem

/**
 * 表单 JSON 实体
 * @property forms 表单项
 * @property dict 字典表，字典名称与字典项
 */
data class FormJson(
    val forms: List<FormItemInfo>,
    val dict: Map<String, List<FormSelectItem>>? = null
)
