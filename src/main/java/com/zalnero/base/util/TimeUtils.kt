/*
 * Parses and formats dates with a new SimpleDateFormat in the default locale on each call. Both
 * getSpecifiedDate forms shift a Calendar by whole days through format, which rolls over month and
 * year boundaries.
 */
package com.zalnero.base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object TimeUtils {

    private const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * 解析yyyy-MM-dd格式的日期
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun getDateByString(date: String?): Date =
        SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date ?: "")
            ?: throw ParseException(date, 0)

    /**
     * 今天往后推offsetDays天的日期（负数往前推），按pattern格式化
     */
    @JvmStatic
    fun getSpecifiedDate(offsetDays: Int, pattern: String): String =
        format(Calendar.getInstance(), offsetDays, pattern)

    /**
     * 以date(按pattern解析)为基准往后推offsetDays天的日期，按pattern格式化；date无法解析时以今天为基准
     */
    @JvmStatic
    fun getSpecifiedDate(date: String?, offsetDays: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        try {
            // A pattern without time fields parses to midnight, and the calendar takes that whole
            // instant.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date ?: "")?.let { calendar.time = it }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return format(calendar, offsetDays, pattern)
    }

    private fun format(calendar: Calendar, offsetDays: Int, pattern: String): String {
        // add on DAY_OF_MONTH carries into the other fields. For example, offsetDays -1 on the
        // first of a month gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }
}
