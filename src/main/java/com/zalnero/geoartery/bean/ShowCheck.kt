package com.zalnero.geoartery.bean

/**
 * 显示/隐藏校验信息
 *
 * @property isDefault 判断依据为默认
 * @property isInclude 是否包含
 * @property isContain 是否包含字段/选项
 * @property selectValue 判断选项
 * @property gone 隐藏字段
 * @property visible 显示字段
 * @property showType 显示类型
 */
data class ShowCheck(
    val isDefault: Boolean?,
    val isInclude: Boolean?,
    val selectKey: List<String>?,
    val isContain: Boolean,
    val selectValue: List<String>?,
    val gone: List<String>?,
    val visible: List<String>?,
    val showType:String?

)
