/*
 * Requires a non-blank value for items that are editable, required and enabled, then runs the
 * wrapped validator and returns its failure. Every other item passes.
 */
package com.sellevo.forms.validator

import com.sellevo.forms.items.FormItem

/**
 * 必填校验器
 * @param validator 定制的校验器，必填校验通过后再执行，其失败结果将被返回。
 */
class RequiredFormValidator(private val validator: FormValidator? = null) : FormValidator() {

    override fun validate(item: FormItem, value: String?): FormValidationResult {

        if ((!item.viewonly && item.required) && item.enabled) {
            // Trimming makes a value of only whitespace count as empty.
            if (value?.trim().isNullOrEmpty()) return error(item, "${item.label}不能为空")
            validator?.apply {
                val result = validate(item, value)
                if (!result.successfully()) return result
            }
        }
        return success(item)
    }

}
