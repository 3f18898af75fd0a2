package com.sellevo.forms.text

/**
 * <p>
 *   表单字段值装饰器，用于解析或者格式化表单值
 *
 * </p>
 */
fun interface FormValueDecorator {

    /**
     * Takes and returns nullable text so decorators can be chained.
     */
    fun decorate(value: String?): String?

}
