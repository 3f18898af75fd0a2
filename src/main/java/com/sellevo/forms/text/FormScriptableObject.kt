/*
 * Serves as the global object for FormJsEngine scripts. The methods named in FUNCTIONS become JS
 * functions that read field values from the group, expose the whole form as a JS object, log, and
 * reformat date strings. All date functions share one lazily created SimpleDateFormat whose
 * pattern is switched on each call, so these calls must not overlap.
 */
package com.sellevo.forms.text

import android.util.Log
import com.sellevo.forms.FormGroup
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * <p>
 *   Form表单相关函数的实现类
 * </p>
 */
class FormScriptableObject(private var group: FormGroup? = null) : ScriptableObject() {

    override fun getClassName(): String = "form"

    private val format: SimpleDateFormat by lazy { SimpleDateFormat() }

    /**
     * 获取表单字段
     */
    fun m(name: String, value: String? = null): String? {
        // 从表单中查找字段值
        val formValue = group?.getFormValue(name)
        // 表单值优先，否则使用传入的值
        val result = formValue ?: value
        Log.d("rae", "JS取值：m($name)=$result")
        return result
    }

    /**
     * 获取表单数据
     */
    fun map(): Any? {
        // Returns null without a group; otherwise the map is wrapped for JS with this object as
        // its scope.
        return group?.toMap()?.let { Context.javaToJS(it, this) }
    }

    /**
     * JS控制台
     */
    fun log(message: String) {
        Log.d("rae", "JS LOG: $message")
    }

    /**
     * 格式化日期
     */
    @Throws(ParseException::class)
    fun formatDate(value: String?, pattern: String?): String? {
        return doFormatDate(value, pattern.toKString("yyyy-MM-dd"))
    }

    /**
     * 格式化日期时间
     */
    @Throws(ParseException::class)
    fun formatDateTime(value: String?, pattern: String?): String? {
        return doFormatDate(value, pattern.toKString("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * 格式化时间
     */
    @Throws(ParseException::class)
    fun formatTime(value: String?, pattern: String?): String? {
        return doFormatDate(value, pattern.toKString("HH:mm:ss"))
    }

    /**
     * Parses the value as yyyy-MM-dd HH:mm:ss, so a ParseException reaches the calling script, and
     * formats the date with pattern.
     */
    @Throws(ParseException::class)
    private fun doFormatDate(value: String?, pattern: String, sourcePattern: String = "yyyy-MM-dd HH:mm:ss"): String? {
        if (value == null) {
            return null
        }
        format.applyPattern(sourcePattern)
        val date: Date = format.parse(value) ?: return value
        format.applyPattern(pattern)
        return format.format(date)
    }

    /**
     * A missing, empty, "undefined" or "null" pattern falls back to def, so formatDate(v,
     * undefined) uses yyyy-MM-dd.
     */
    private fun String?.toKString(def: String): String = if (FormJsEngine.isUndefined(this)) def else this.toString()

    companion object {

        // Names given to defineFunctionProperties; each must match a public method of this class.
        val FUNCTIONS: Array<String> = arrayOf(
            "log", "m", "map", // 控制台&字段
            "formatDate", "formatDateTime", "formatTime", // 日期函数

        )

    }

}
