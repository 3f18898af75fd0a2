package com.sellevo.forms

/**
 * 表单类型
 * - [type] 列表的布局类型，即枚举序号；照片表单在此基础上加照片类型，所以照片排在最后
 * - [simpleName] 表单 JSON 中 type 字段的名称，首字母小写，如 editText、select
 */
enum class FormType {
    EditText, Group, GroupTitle, Text, Select, RadioGroup, Date, CheckBox, Placeholder, Photo;

    val type: Int get() = ordinal

    val simpleName: String get() = name.replaceFirstChar { it.lowercase() }
}
