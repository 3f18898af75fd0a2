/*
 * Base for writing one model type as features of a named FCS map layer through FcsHandleHelper.
 * Subclasses give the layer name, key field and geometry JSON accessors. Insert and update build a
 * geometry plus a Gson-made attribute map. Each operation catches its own exceptions, logs them
 * with the layer name and returns false instead of throwing.
 */
package com.zalnero.geoartery.data.fcs

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.GeometryTools

import com.google.gson.reflect.TypeToken

abstract class FcsDataSet<T>(private val clazz: Class<T>) {

    /**
     * Key field used when deleting from the layer; defaults to primaryKey but subclasses may name
     * a different attribute.
     */
    protected open val mapPrimaryKey: String
        get() = primaryKey

    protected abstract val primaryKey: String

    abstract val layerName: String

    protected abstract fun getGeometry(model: T): String?

    protected abstract fun setGeometry(model: T, json: String)

    protected abstract fun getPrimaryValue(model: T): String

    private fun notifyError(e: Throwable) {
        Log.e("rae", "读取FCS数据异常: [${layerName}] ${e.message}", e)
    }

    /**
     * Round-trips through JSON so attributes carry serialized field names; Gson reads untyped
     * numbers back as Double.
     */
    private fun toMap(model: T): HashMap<String, Any> {
        val json = GsonUtils.toJson(model)
        return GsonUtils.fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)
    }

    fun insert(model: T): Boolean {
        val result = runCatching {
            val geometry = getGeometry(model)?.let {
                GeometryTools.jsonToGeometry(it)
            } ?: error("矢量图形转换错误")

            val attributes = toMap(model)

            // A missing TAG attribute fails the insert like any other error: logged, false
            // returned.
            check(attributes.containsKey("TAG")) {
                "FCS必须设置TAG字段"
            }

            // id and rwbh fall back to the primary value, so a model with neither still gets both
            // set to it.
            if (!attributes.containsKey("id")) {
                attributes["id"] = getPrimaryValue(model)
            }

            if (!attributes.containsKey("rwbh")) {
                attributes["rwbh"] = getPrimaryValue(model)
            }

            FcsHandleHelper.addFeature(geometry, layerName, attributes)
        }

        result.exceptionOrNull()?.let { notifyError(it) }

        return if (result.isFailure) false else result.getOrDefault(false)
    }

    fun update(model: T): Boolean {
        val result = runCatching {
            val geometry = getGeometry(model)?.let {
                GeometryTools.jsonToGeometry(it)
            } ?: error("矢量图形转换错误")

            val value = getPrimaryValue(model)
            // Matches the existing feature by primaryKey, not mapPrimaryKey, and replaces its
            // geometry and attributes.
            FcsHandleHelper.changeFeatureModel(
                layerName, primaryKey,
                value, FeatureModel(geometry, toMap(model))
            )
        }

        result.exceptionOrNull()?.let { notifyError(it) }

        return if (result.isFailure) false else result.getOrDefault(false)
    }

    fun delete(model: T): Boolean {
        val result = runCatching {
            primaryKey.let { key ->
                val value = getPrimaryValue(model)
                FcsHandleHelper.deleteFeature(value, layerName, mapPrimaryKey)
            }
        }

        result.exceptionOrNull()?.let { notifyError(it) }

        return if (result.isFailure) false else result.getOrDefault(false)
    }

}
