/*
 * Holds the outcome of one form check. A null text means success, and a non-null text is the error
 * message, so read message only after successfully() returns false.
 */
package com.sellevo.forms.validator

import com.sellevo.forms.items.FormItem

/**
 * 表单校验结果
 */
class FormValidationResult private constructor(val formItem: FormItem?, private val text: String?, val highlight: Boolean = true) {

    /**
     * 校验结果信息，校验失败有值
     */
    val message: String
        get() = text!!

    /**
     * 是否校验成功
     */
    fun successfully(): Boolean = text == null

    companion object {

        fun success(formItem: FormItem? = null): FormValidationResult {
            // Success results always keep highlight at its default of true.
            return FormValidationResult(formItem, null)
        }

        fun error(formItem: FormItem, message: String, highlight: Boolean = true): FormValidationResult {
            return FormValidationResult(formItem, message, highlight)
        }
    }
}
