/*
 * Turns a raw field value into its displayed text. A null or empty value is replaced by the
 * field's default, or by null when there is no default. When the field has a date format, the
 * value is reformatted into that format. Any other value is returned unchanged.
 */
package com.sellevo.forms.text

import com.sellevo.forms.model.FormFiled
import java.text.SimpleDateFormat

/**
 * <p>
 *   表单字段值装饰器，用于解析或者格式化表单值
 *
 * </p>
 */
open class FormFiledDecorator(protected val filed: FormFiled) : FormValueDecorator {

    override fun decorate(value: String?): String? {
        // 默认值处理
        if (value.isNullOrEmpty()) {
            return filed.default?.toString()
        }
        val temp = value.toString()
        // 日期格式化
        val dateFormat = filed.dateFormat
        if (!dateFormat.isNullOrEmpty()) {
            return formatDate(temp, dateFormat)
        }
        return temp
    }

    /**
     * Parses the text as yyyy-MM-dd HH:mm:ss and rewrites it with dateFormat; if parsing or
     * formatting throws, runCatching returns the original text.
     */
    private fun formatDate(text: String, dateFormat: String, srcFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
        return runCatching {
            val sdf = SimpleDateFormat(srcFormat)
            val date = sdf.parse(text)
            if (date == null) text else {
                sdf.applyPattern(dateFormat)
                sdf.format(date)
            }
        }.getOrDefault(text)
    }

}
