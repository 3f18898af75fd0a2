/*
 * One Gson instance, built with HTML escaping turned off, serves every conversion. beanToJson,
 * toJson and list2Json all perform the same serialization.
 */
package com.zalnero.base.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * json与对象互转
 */
object GsonUtils {

    /**
     * With HTML escaping off, characters such as < > & = are written as they are instead of as
     * unicode escapes.
     */
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun beanToJson(bean: Any?): String = gson.toJson(bean)

    @JvmStatic
    fun toJson(bean: Any?): String = gson.toJson(bean)

    @JvmStatic
    fun list2Json(list: List<*>?): String = gson.toJson(list)

    /**
     * 空字符串转换结果为null
     */
    @JvmStatic
    fun <T> jsonToBean(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * 空字符串转换结果为空列表
     */
    @JvmStatic
    fun <T> json2List(json: String?, clazz: Class<T>): MutableList<T> =
        gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, clazz).type) ?: arrayListOf()

    /**
     * Builds a LinkedHashMap<String, T> type so the map keeps the key order of the JSON. Unlike
     * json2List, there is no empty fallback when Gson returns null.
     */
    @JvmStatic
    fun <T> jsonToMap(json: String?, clazz: Class<T>): Map<String, T> =
        gson.fromJson(json, TypeToken.getParameterized(LinkedHashMap::class.java, String::class.java, clazz).type)
}
