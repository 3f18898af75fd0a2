/*
 * Converts ShenHeOperate, WebMediaBean and ActivityButtonBean values and lists to JSON text and
 * back. Every public method only delegates to one of three private helpers: toJson for writing,
 * toBean for a single object and toListBean for a list. Reading methods return null at once for
 * null input, without parsing. Writing goes through blankj GsonUtils, while list reading goes
 * through com.zalnero.base.util.GsonUtils.
 */
package com.zalnero.geoartery.data

import com.blankj.utilcode.util.GsonUtils
import com.zalnero.geoartery.bean.tzz.ActivityButtonBean
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.WebMediaBean
import kotlin.reflect.KClass

class JsonTypeConverter {

    fun beanShenHeOperateToJson(m: ShenHeOperate?): String {
        return toJson(m)
    }

    fun jsonToShenHeOperate(json: String?): ShenHeOperate? {
        // toBean receives the already unwrapped string, so its own null check never triggers on
        // this path.
        return json?.let { toBean(it, ShenHeOperate::class) }
    }

    fun jsonToShenHeOperateList(json: String?): List<ShenHeOperate>? {
        return json?.let { toListBean(it, ShenHeOperate::class) }
    }

    fun beanShenHeOperateListToJson(m: List<ShenHeOperate>?): String {
        return toJson(m)
    }


    fun jsonToWebMediaBeanList(json: String?): List<WebMediaBean>? {
        return json?.let { toListBean(it, WebMediaBean::class) }
    }

    fun beanWebMediaBeanListToJson(m: List<WebMediaBean>?): String {
        return toJson(m)
    }

    fun jsonToActivityButtonBeanList(json: String?): List<ActivityButtonBean>? {
        return json?.let { toListBean(it, ActivityButtonBean::class) }
    }

    fun beanActivityButtonBeanListToJson(m: List<ActivityButtonBean>?): String {
        return toJson(m)
    }

    /**
     * Writing methods take nullable values and pass them on unchanged, so any handling of null is
     * left to GsonUtils.toJson.
     */
    private fun toJson(any: Any?): String {
        return GsonUtils.toJson(any)
    }

    private fun <T : Any> toBean(json: String?, clazz: KClass<T>): T? {
        return json?.let { GsonUtils.fromJson(it, clazz.java) }
    }

    /**
     * Lists go through com.zalnero.base.util.GsonUtils.json2List with the element class, because a
     * List<T> type argument is erased at runtime.
     */
    private fun <T : Any> toListBean(json: String?, clazz: KClass<T>): List<T>? {
        return json?.let { com.zalnero.base.util.GsonUtils.json2List(it, clazz.java) }
    }


}
