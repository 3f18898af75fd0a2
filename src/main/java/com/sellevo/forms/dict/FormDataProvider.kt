package com.sellevo.forms.dict

import com.sellevo.forms.text.FormJsEngine

/**
 * 字典数据提供者，给下拉框提供选项
 */
open class FormDataProvider {

    /** 字典 key 的类型：Int 或 String，默认 String；为 "value" 时用字典项的 label 作为 key（反转字典） */
    open var dictKeyType: String? = null

    /** 字典 value 的类型，为 "key" 时用字典项的 value 作为显示文本（反转字典） */
    open var dictValueType: String? = null

    /** 字典过滤器，JS 函数，参数为字典项的 key 和显示文本，返回 true 的字典项保留 */
    var dictFilter: String? = null

    /** 执行字典过滤器的 JS 引擎 */
    var engine: FormJsEngine? = null

    private val data = mutableListOf<FormSelectItem>()

    fun addData(list: List<FormSelectItem>) {
        data.addAll(list)
    }

    /**
     * 字典项（顶层），每次获取时执行字典过滤器
     */
    val items: List<FormSelectItem>
        get() {
            val fn = dictFilter
            val engine = engine
            if (fn.isNullOrEmpty() || engine == null) return data
            return data.filter { engine.exec(fn, keyOf(it), labelOf(it)) == "true" }
        }

    /** 字典项的 key，即表单值 */
    fun keyOf(item: FormSelectItem): String {
        val key = if (dictKeyType == "value") item.label else item.value
        return normalize(key)
    }

    /** 字典项的显示文本 */
    fun labelOf(item: FormSelectItem): String {
        return if (dictValueType == "key") item.value else item.label
    }

    /**
     * 按 key 查找字典项，包括子项
     */
    fun find(key: String?): FormSelectItem? {
        if (key.isNullOrEmpty()) return null
        val target = normalize(key)
        for (item in data) {
            if (keyOf(item) == target) return item
            var found: FormSelectItem? = null
            item.eachChildren { if (found == null && keyOf(it) == target) found = it }
            if (found != null) return found
        }
        return null
    }

    /** 整型 key 去掉小数部分，如 "1.0" 与 "1" 相同 */
    private fun normalize(key: String): String {
        return when (dictKeyType?.lowercase()) {
            "int", "integer", "long" -> key.toBigDecimalOrNull()?.toBigInteger()?.toString() ?: key
            else -> key
        }
    }
}
