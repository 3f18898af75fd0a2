package com.zalnero.geoartery.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnero.geoartery.enums.FcsFieldDataType

/**
 * @description: fcs文件中的字段属性
 */
data class Field(
    var aliasName: String,
    var fieldName: String,
    var dicName: String?,
    var isEditable: Boolean,//editable 是否可编辑
    var fieldCheck: String?,//matchRule 值校验规则(数字，字符串)
    var hintText: String?,//defaultValue 默认值(默认显示提示信息)
    var length: String? = "150",//fcslen 字段长度
    var scale: String? = "2",//jlwscale 精度
    var isGone: Boolean,//isHidden 是否隐藏 （是否为显示出向右的箭头）
    var titleType: String?,//inputType 输入类型
    var isCheckType: Boolean,//isCheckType 判断是否是选择类型设置是否显示右侧箭头
    var isMustFill: Boolean,//isMustFill 是否必填
    var isTreeDictionariesShowAll: Boolean,//isListToDataDictionaryType 是否显示所有的二级字典列表内容
    var isTreeDictionariesOnlySelectLast: Boolean,//isListToDataDictionaryType2 是否只选择最后一个字段
    var attributesData: AttributesData?,//属性
    var dictionariesType: String?,//listToDataDictionary 是 因字典list集合太多 统一对字典进行合并 dictionariesType 当前选择是哪个字典类型
    var dicNameShowType: String?,//spanTextStyle 当前字典是否所有的名称一起显示还是只显示一部分-合并字典时会有用处这个分为 1 0 1 是全部编码显示名字 0是 显示名字
    var dicNameAboutFields: String?,//relevanceField 当前字典的相关联名称涉及字段信息(按照多个字段拼制结果往下个字段赋值)
    var dicNameReportType: String?,//rbmjlx 上报类型
    var compareCurrentDate: String?,//dateCurrentTimeCompare //日期类型与当前的时间做比较 0 往后， 1 往前
    var sysgen: String?,   //【system generation 系统生成】默认为 0 不是系统生成
    var section: String?,    // 【section 节段字段】 默认为 0；1 节段点位起始间类型 2 节段点位结束点类型 3 节段点位 起始点与结束值
    val check: AttributesCheck?,//字段校验
    val fieldDataType: Int = FcsFieldDataType.STRING.tag,
    override var childNode: MutableList<BaseNode>?
) : BaseNode()
