/*
 * Checks a phone number against a fixed 11-digit pattern that starts with 1. A blank value passes
 * only when the item is view-only, optional or disabled.
 */
package com.sellevo.forms.validator

import com.sellevo.forms.items.FormItem

import java.util.regex.Pattern

/**
 * 电话号码校验
 */
class PhoneFormValidator : FormValidator() {

    override fun validate(item: FormItem, value: String?): FormValidationResult {
        if (value.isNullOrBlank() && (item.viewonly || !item.required || !item.enabled)) return success(item)
        // Null is matched as an empty string, which cannot match, so a required blank value fails.
        return if (pattern.matcher(value?.trim() ?: "").find()) {
            success(item)
        } else {
            error(item, "请输入正确的手机号码")
        }
    }

    companion object {
        val pattern: Pattern = Pattern.compile("^1(([358]\\d{9})|(4[57]\\d{8})|(7[06-8]\\d{8}))$")
    }

}
