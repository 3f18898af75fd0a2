package com.zalnero.geoartery.bean

/**
 * 校验信息
 *
 * @property isDefault 是否默认
 * @property isInclude 是否包含选项
 * @property selectKey 选择key
 * @property selectValue 选择值
 * @property mustFill 单选/复选必填
 * @property unFill 单选/复选禁用字段
 * @property fillType 填写类型
 */
data class FillCheck(
    val isDefault: Boolean?,
    val isInclude: Boolean?,
    val selectKey: List<String>?,
    val selectValue: List<String>?,
    val mustFill: List<String>?,
    val unFill: List<String>?,
    val fillType: String?,
)
