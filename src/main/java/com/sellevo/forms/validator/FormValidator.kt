/*
 * Base class for form checks. Subclasses implement validate and build their results through the
 * protected success and error helpers, which forward to FormValidationResult's factories.
 */
package com.sellevo.forms.validator

import com.sellevo.forms.items.FormItem

/**
 * 表单校验
 */
abstract class FormValidator {

    protected fun success(formItem: FormItem): FormValidationResult {
        return FormValidationResult.success(formItem)
    }

    /**
     * highlight defaults to true, the same default the result factory uses.
     */
    protected fun error(formItem: FormItem, message: String, highlight: Boolean = true): FormValidationResult {
        return FormValidationResult.error(formItem, message, highlight)
    }

    /**
     * 执行校验
     * @param item 表单项
     * @param value 表单项的值
     * @return 校验结果
     */
    abstract fun validate(item: FormItem, value: String?): FormValidationResult
}
