/*
 * Describes one form field as plain data that Gson can deserialize; the label may arrive as either
 * title or label. Fields nest in two ways: ordinary children, and relationChildren, the items tied
 * to this one through a FormRelation. refreshRelation walks both trees to fill blank relation
 * names with the parent field's name. getRelationChildrenMap indexes the direct relation children
 * by name.
 */
package com.sellevo.forms.generator.entity

import com.google.gson.annotations.SerializedName
import com.sellevo.forms.FormRelation

/**
 * 表单字段信息
 */
data class FormItemInfo(
    /**
     * 字段名称
     */
    var name: String,
    /**
     * 标签
     */
    @SerializedName(value = "title", alternate = ["label"])
    var title: String? = null,
    /**
     * 表单类型
     */
    var type: String = "text",
    /**
     * 提示语
     */
    var hint: String? = null,
    /**
     * 默认值
     */
    var default: String? = null,
    /**
     * 是否必填
     */
    var required: Boolean = false,
    /**
     * 单位
     */
    var unit: String? = null,

    /**
     * 键盘类型
     *
     *
     * 可选值：
     *    - Text : 普通文本
     *    - Expression : 可输入字符串或数字及简单表达式
     *    - Digit : 可输入数字及简单表达式
     *    - Decimal : 可输入小数及简单表达式
     *    - ActionButton : 带动作按钮
     *    - IntList : 数字列表（如：1,2,3,4,5）
     *    - FloatList : 小数列表（如：1.5,3.5,5.5）
     *    - DP3 : 3位小数
     */
    var inputType: String? = "Text",
    /**
     * 字符串最大长度
     */
    var length: Int = 0,
    /**
     * 数值最大值
     */
    var max: Float = -1f,
    /**
     * 数值最小值
     */
    var min: Float = -1f,
    /**
     * 字典表名称，用于字典表类型
     */
    var dict: String? = null,
    /**
     * 字典表key类型，用于字典表类型：可选值：Int 或 String 默认为 String
     */
    var dictKeyType: String? = null,

    /**
     * 字典表value类型，用于字典表类型：可选值：Object/String/Integer/Int/Double/Float/Boolean 默认为 String
     */
    var dictValueType: String? = null,
    /**
     * 对应的值验证器
     */
    var validator: String? = null,
    /**
     * 对应的输入框过滤器
     */
    var filter: String? = null,
    /**
     * 对应的输入框格式化
     */
    var formatter: String? = null,
    /**
     * 关联字段信息
     */
    var relation: FormRelation? = null,
    /**
     * 跨类的关联字段信息
     */
    var link: FormRelation? = null,
    /**
     * 字典表过滤器
     */
    var dictFilter: String? = null,
    /**
     * 是否反转字典表，默认是 false
     */
    var reverseDict: Boolean = false,


    ) {
    /**
     * 子项
     */
    var children: List<FormItemInfo>? = null

    /**
     * 额外信息
     */
    var ext: Any? = null

    /**
     * 匹配的关联字段信息
     */
    var match: List<FormRelation>? = null

    /**
     * 照片类型，用于照片类型
     */
    var photoType: String? = null

    /**
     * 关联的子项
     */
    var relationChildren: List<FormItemInfo>? = null

    /**
     * 纯只读模式
     */
    var viewonly: Boolean = false


    /**
     * 获取标签文本
     */
    val label: String get() = title ?: name

    /**
     * 获取关联子项名称与子项的映射
     */
    fun getRelationChildrenMap(): Map<String, FormItemInfo> {
        // Without relation children there is nothing to index, so an empty map is returned.
        val children = relationChildren ?: return emptyMap()
        val map = mutableMapOf<String, FormItemInfo>()
        for (child in children) {
            // Only direct relation children are indexed; if two share a name, the later one in the
            // list wins.
            map[child.name] = child
        }
        return map
    }

    /**
     * 为关联子项中未设置名称的关联字段补上父字段名称
     */
    fun refreshRelation() {
        // Fixes this item's own relation subtree first, then recurses into each ordinary child so
        // nested fields are covered too.
        refreshRelation(this)
        children?.forEach {
            it.refreshRelation()
        }
    }

    /**
     * Recurses depth first through nested relation children, so each nested item takes its name
     * from the relation child directly above it, not from the top-level field.
     */
    private fun refreshRelation(parent: FormItemInfo) {
        parent.relationChildren?.forEach {
            // Only an existing relation with a null or empty name is filled. E.g. a child of field
            // "city" whose relation has no name gets the name "city", while an explicitly named
            // relation keeps its name.
            if (it.relation != null && it.relation?.name.isNullOrEmpty()) {
                it.relation?.name = parent.name
            }
            refreshRelation(it)
        }
    }

}
