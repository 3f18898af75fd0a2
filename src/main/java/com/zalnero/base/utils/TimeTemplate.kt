/*
 * An enum of date patterns, where getCurrentTime formats the current moment with a fresh
 * SimpleDateFormat in the default locale.
 */
package com.zalnero.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式模板
 */
enum class TimeTemplate(val pattern: String) {
    yyyyMMddHHMMss("yyyyMMddHHmmss");

    /**
     * 当前时间按模板格式化
     */
    fun getCurrentTime(): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
