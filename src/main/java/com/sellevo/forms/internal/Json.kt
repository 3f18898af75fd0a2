package com.sellevo.forms.internal

import com.google.gson.Gson

/**
 * 转换成 JSON 字符串
 */
internal fun toJson(value: Any?): String = Gson().toJson(value)
