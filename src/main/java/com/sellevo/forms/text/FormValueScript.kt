/*
 * Runs the wrapped decorator, then passes the result through the field's formatter script when
 * there is one. If the script fails or returns null, the decorated value is kept.
 */
package com.sellevo.forms.text

import com.sellevo.forms.model.FormFiled

/**
 * <p>
 *   表单字段值格式化，用于格式化表单字段的值，如转换为大写，小写等
 *
 * </p>
 */
class FormValueScript(private val decorator: FormValueDecorator, private val filed: FormFiled, private val engine: FormJsEngine) : FormValueDecorator {

    override fun decorate(value: String?): String? {
        var s = decorator.decorate(value)
        val formatter = filed.formatter
        if (!formatter.isNullOrEmpty()) {
            s = engine.exec(formatter, s) ?: s
        }
        return s
    }


}
