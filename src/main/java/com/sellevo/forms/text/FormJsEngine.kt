/*
 * Runs formatter scripts with Rhino against a form group. One Context is entered at construction,
 * and a FormScriptableObject over the group is set up as the global scope with the standard
 * objects and the form functions. exec builds a call expression, evaluates it in that scope and
 * turns the result into a string. close exits the Context, which Rhino binds to the thread that
 * entered it.
 */
package com.sellevo.forms.text

import android.util.Log
import com.sellevo.forms.FormGroup
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject

/**
 * <p>
 *   JS引擎
 *
 * </p>
 */
class FormJsEngine(group: FormGroup) {

    private val context: Context = Context.enter().apply {
        // Level -1 makes Rhino interpret scripts instead of generating JVM classes at runtime.
        optimizationLevel = -1
        languageVersion = Context.VERSION_1_8
    }

    private val scope: ScriptableObject = FormScriptableObject(group)

    init {
        context.initStandardObjects(scope)
        // 注册表单函数
        scope.defineFunctionProperties(FormScriptableObject.FUNCTIONS, FormScriptableObject::class.java, ScriptableObject.DONTENUM)
    }

    /** 执行函数 */
    fun exec(fn: String, vararg args: Any?): String? {
        try {
            // fn is wrapped in eval(...) and called at once. String arguments become escaped
            // single-quoted literals, and others are appended as text. For example,
            // exec("function(v){return v}", "a'b", 3) builds eval(function(v){return
            // v})('a\'b',3).
            val buffer = StringBuffer("eval")
                .append("(").append(fn).append(")")
                .append("(")
            args.forEachIndexed { i, any ->
                if (any is String) {
                    // 转义字符串参数，避免破坏JS语句
                    val escaped = any.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r")
                    buffer.append("'").append(escaped).append("'")
                } else {
                    buffer.append(any)
                }
                if (i < args.size - 1) buffer.append(",")
            }
            buffer.append(")")
            val js = buffer.toString()
            Log.d("rae", "JS Exec: $js")
            return contextString(context.evaluateString(scope, js, "<cmd>", 0, null))
        } catch (e: Throwable) {
            // Any script error is logged and swallowed, so exec returns null.
            Log.e("rae", "JS脚本执行异常：${fn}" + "\n$e", e)
        }
        return null
    }

    private fun contextString(value: Any?): String? {
        if (value == null) {
            return null
        }
        return Context.toString(value)
    }

    fun close() {
        context.close()
    }

    companion object {

        /** 是否支持JS */
        val support by lazy {
            runCatching {
                // Checks whether a Rhino class can be loaded, and does this only once.
                Class.forName("org.mozilla.classfile.ByteCode")
                true
            }.getOrDefault(false)
        }

        fun isUndefined(value: String?): Boolean {
            // Treats empty text and the strings a JS undefined or null result converts to as no
            // value.
            return value.isNullOrEmpty() || value == "undefined" || value == "null"
        }
    }


}
