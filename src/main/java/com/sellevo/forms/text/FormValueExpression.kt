/*
 * Runs the optional inner decorator, falling back to the raw value, then replaces each {key}
 * placeholder with the matching model entry.
 */
package com.sellevo.forms.text

/**
 * <p>
 *   表单字段值装饰器，用于解析和格式化表单的值
 *
 * </p>
 */
class FormValueExpression(private val decorator: FormValueDecorator?, private val model: Map<String, Any?>) : FormValueDecorator {

    override fun decorate(value: String?): String? {
        val text = decorator?.decorate(value) ?: value ?: return null
        var result = text
        val matchResult = PARAM_REGEX.findAll(text)
        for (regResult in matchResult) {
            val key = regResult.value.removePrefix("{").removeSuffix("}")
            // Missing or null entries become empty text, so "{a}-{b}" with a=1 and no b gives
            // "1-".
            val replacement = model[key]?.toString() ?: ""
            result = result.replace(regResult.value, replacement)
        }
        return result
    }

    companion object {

        /** 字段参数匹配 */
        private val PARAM_REGEX = Regex("\\{[a-zA-Z0-9]*\\}")

    }

}
