/*
 * Validates arguments. checkEmpty throws a RuntimeException at the first null argument or empty
 * String, while every other value passes.
 */
package com.zalnero.map.tool

import android.text.TextUtils

object CommonTools {
    fun checkEmpty(vararg objs: Any?) {
        for (`object` in objs) {
            if (`object` == null) {
                throw RuntimeException("参数为null")
            }
            if (`object` is String) {
                if (TextUtils.isEmpty(`object`)) {
                    throw RuntimeException("参数为空串")
                }
            }
        }
    }


}
