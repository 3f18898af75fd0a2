/*
 * Wraps one MMKV store per name and caches each wrapper in a concurrent map, so every getInstance
 * call with the same name returns the same wrapper. Getters pass a per-type default to MMKV when
 * none is given, and putters encode directly. putBean stores an object as JSON text through
 * GsonUtils.
 */
package com.zalnero.base.util

import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

/**
 * 键值存储，保存在MMKV中（需先调用MMKV.initialize）
 *
 * 未找到的值：字符串为""，整数为-1，布尔为false
 */
class SPUtils private constructor(private val mmkv: MMKV) {

    companion object {
        private val instances = ConcurrentHashMap<String, SPUtils>()

        /**
         * 默认存储
         */
        @JvmStatic
        fun getInstance(): SPUtils = getInstance("")

        /**
         * 按名字区分的存储，名字为空时为默认存储
         */
        @JvmStatic
        fun getInstance(name: String?): SPUtils {
            // Both null and the empty name map to the default store.
            val key = name ?: ""
            // Kotlin's getOrPut on a ConcurrentMap may run the factory more than once under
            // contention, but only one wrapper is kept for the key.
            return instances.getOrPut(key) {
                SPUtils(if (key.isEmpty()) MMKV.defaultMMKV() else MMKV.mmkvWithID(key))
            }
        }

        @get:JvmName("instance")
        val instance: SPUtils
            get() = getInstance()
    }

    fun getString(key: String): String = getString(key, "")

    fun getString(key: String, defaultValue: String): String =
        mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String): Int = getInt(key, -1)

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String): Boolean = getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getLong(key: String): Long = getLong(key, -1L)

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun putlong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /**
     * 对象以json保存，用getString读出后再转换
     */
    fun putBean(key: String, bean: Any?) {
        putString(key, GsonUtils.beanToJson(bean))
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }
}
