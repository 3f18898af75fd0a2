/*
 * Holds a control's extra settings, mostly as strings; attributesData may be null, and the last
 * three fields can be reassigned after construction.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.geoartery.bean.AttributesData

data class ControlExpandattr(
    val dicName: String,
    val fieldType: String,
    val length: String,// 文本最大长度
    val scale: String,// 小数位
    val isGone: String,
    val titleType: String,
    val moreSelect: String,
    val attributesData: AttributesData?,
    var dictionariesType: String,
    var searchType: String?,  //控件查询类型
    var taskListType: String? //列表查询时区分数据获取方式
)
