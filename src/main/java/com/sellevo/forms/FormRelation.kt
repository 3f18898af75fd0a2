/*
 * Decides whether a form field's value meets a linkage condition. The public checkValue first
 * handles special cases: a value containing "=>" goes to the validator, a null field value, and
 * the "*" wildcard. Otherwise it splits the field value on commas and passes each non-blank piece
 * to the private overload. That overload compares the piece by type. Numeric types parse both
 * sides as Long, and text that does not parse counts as 0.
 */
package com.sellevo.forms

import com.google.gson.annotations.SerializedName
import com.sellevo.forms.validator.FormRelationValidator

/**
 * 表单关联类
 * @property [name] 字段
 * @property [type] 验证方式：等于、不等于、开头、结尾等
 * @property [value] 需要验证（或排除）的值，"*" 表示匹配任意非空值
 * @property [forms] 子表单
 * @property [rule] 子规则
 */
data class FormRelation(
    var name: String,
    val type: String? = null, // 比较方式，带 ! 前缀的表示取反
    val value: String? = null,
    @SerializedName(value = "forms", alternate = ["dict"])
    val forms: List<String>? = null,
) {

    val rule: List<FormRelation>? = null

    /**
     * 验证联动字段是否选中
     */
    fun checkValue(formValue: String?, validator: FormRelationValidator? = null): Boolean {
        val value = this.value
        if (validator != null && value != null && value.contains("=>")) {
            // 支持JS表达式
            return validator.validate(value, formValue)
        }
        // A null field value matches only when this relation's value is also null. For example,
        // value "a" with a null field gives false.
        if (formValue == null) return this.value == null
        val useValue = value ?: return false
        if (useValue == "*") return true // 通配符
        // One matching piece is enough: value "b" against field "a,b" is true, and empty pieces
        // such as in "a,,b" are skipped.
        return formValue.split(",").any {
            it.isNotBlank() && checkValue(useValue, it, validator)
        }
    }

    private fun checkValue(value: String, formValue: String, validator: FormRelationValidator?): Boolean {
        // A null or unrecognised type falls back to exact string equality.
        return when (type) {
            "<" -> toNumber(formValue) < toNumber(value)
            ">" -> toNumber(formValue) > toNumber(value)
            "<=" -> toNumber(formValue) <= toNumber(value)
            ">=" -> toNumber(formValue) >= toNumber(value)
            "!=" -> value != formValue
            "startWith" -> formValue.startsWith(value)
            "!startWith" -> !formValue.startsWith(value)
            "endWith" -> formValue.endsWith(value)
            "!endWith" -> !formValue.endsWith(value)
            "contains" -> formValue.contains(value)
            "!contains" -> !formValue.contains(value)
            "regex" -> value.toRegex().matches(formValue)
            "js" -> validator?.validate(value, formValue) == true
            else -> value == formValue
        }
    }

    /**
     * For example, "12" gives 12 and "abc" gives 0, so with type "<" the field "abc" passes
     * against value "5".
     */
    private fun toNumber(string: String): Long {
        return string.toLongOrNull() ?: 0
    }

}
