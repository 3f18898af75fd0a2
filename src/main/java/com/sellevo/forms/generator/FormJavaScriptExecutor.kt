/*
 * Wraps a FormJsEngine bound to a form group and reads its results: filters and relation checks
 * pass only on exact "true", validators return the raw result, and formatters keep the input when
 * the script returns null.
 */
package com.sellevo.forms.generator

import com.sellevo.forms.FormGroup
import com.sellevo.forms.text.FormJsEngine
import com.sellevo.forms.validator.FormRelationValidator

/** 表单代码执行器 */
class FormJavaScriptExecutor(group: FormGroup) : FormRelationValidator {

    private val engine = FormJsEngine(group)

    fun doFilter(fn: String, value: String?): Boolean {
        return engine.exec(fn, value) == "true"
    }

    fun doValidator(fn: String, value: String?): String? {
        return engine.exec(fn, value)
    }

    fun doFormatter(fn: String, value: String?): String? {
        return engine.exec(fn, value) ?: value
    }

    fun close() {
        engine.close()
    }

    /**
     * 字典关联表单值校验
     */
    override fun validate(relationValue: String, formValue: String?): Boolean {
        return doValidator(relationValue, formValue) == "true"
    }
}
