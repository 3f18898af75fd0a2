/*
 * Checks a form value by running the script function through FormJsEngine. A result of "true" or
 * undefined passes. Any other result becomes the error message.
 */
package com.sellevo.forms.validator

import com.sellevo.forms.items.FormItem
import com.sellevo.forms.text.FormJsEngine

/**
 * JavaScript 校验器
 */
class FormJsValidator(
    private val engine: FormJsEngine, private val fn: String, private val highlight: Boolean = false
) : FormValidator() {

    override fun validate(item: FormItem, value: String?): FormValidationResult {
        if (!FormJsEngine.support) return error(item, "不支持脚本校验", highlight)
        val result = engine.exec(this.fn, value)
        // A null result is not undefined here, so it fails with the generic message.
        return if (result == "true" || FormJsEngine.isUndefined(result)) {
            success(item)
        } else {
            error(item, result ?: "校验失败", highlight)
        }
    }
}
