/*
 * Creates feature classes in a SQLite geodatabase opened with the "wxsqlite" codec and an optional
 * password, and adds missing fields to existing ones. The list overload of createFcs wraps its
 * fields through getGsFields and delegates to the GsFields overload. addGsFields opens the class
 * through FeatureSafeTools and adds only fields whose names are new.
 */
package com.zalnero.map.tool

import android.text.TextUtils

import com.zalnero.kernel.GsConfig
import com.zalnero.kernel.GsConnectProperty
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsFieldVector
import com.zalnero.kernel.GsFields
import com.zalnero.kernel.GsGeometryColumnInfo
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.kernel.GsSqliteGeoDatabaseFactory

import java.io.File

object FcsTools {

    /**
     * 创建字段
     *
     * @param fieldName    字段名
     * @param gsFieldType  字段类型
     * @param length       长度
     * @param scale        精度
     * @param aliasName    别名
     */
    fun createGsField(
        fieldName: String,
        gsFieldType: GsFieldType,
        length: Int,
        scale: Int,
        aliasName: String
    ): GsField {
        return GsField(fieldName, gsFieldType, length, scale, aliasName)
    }

    /**
     * 创建fcs
     *
     * @param filePath 路径
     * @param fileName 文件名
     * @param gsFields 字段列表
     * @param password 密码
     * @param gsSpatialReference 空间参考
     */
    fun createFcs(
        filePath: String,
        fileName: String,
        gsFields: GsFields,
        gsGeometryType: GsGeometryType, gsSpatialReference: GsSpatialReference,
        password: String? = null
    ): Boolean {
        // 创建文件路径 如果不存在
        val file = File(filePath)
        // mkdirs also creates missing parent folders, and its result is not checked here.
        if (!file.exists()) {
            file.mkdirs()
        }
        val gsGeometryColumnInfo = GsGeometryColumnInfo()
        gsGeometryColumnInfo.setGeometryType(gsGeometryType)
        // The connection is opened on filePath, while fileName becomes the feature class name
        // inside it.
        val property = GsConnectProperty(filePath)
        // TextUtils.isEmpty treats null and "" alike, so in both cases no password is set.
        if (!TextUtils.isEmpty(password)) {
            property.setPassword(password)
        }
        val geoDatabaseFactory = GsSqliteGeoDatabaseFactory()
        val config = GsConfig()
        // The codec setting goes into the factory config before Open, so it applies to the
        // connection opened next.
        config.Child("CodecType").Value("wxsqlite")
        geoDatabaseFactory.Config(config)
        // If the database cannot be opened, the method returns false without creating anything.
        val db = geoDatabaseFactory.Open(property) ?: return false
        val gfc = db.CreateFeatureClass(fileName, gsFields, gsGeometryColumnInfo, gsSpatialReference)
        // The spatial index is built only for a created class, and its result does not affect the
        // return value.
        gfc?.CreateSpatialIndex()
        return gfc != null
    }

    /**
     * 创建fcs
     *
     * @param filePath 路径
     * @param fileName 文件名
     * @param fields   字段列表
     * @param password 密码
     * @param gsSpatialReference 坐标系
     */
    fun createFcs(
        filePath: String,
        fileName: String,
        fields: List<GsField>?,
        gsGeometryType: GsGeometryType, gsSpatialReference: GsSpatialReference,
        password: String? = null
    ): Boolean {
        return createFcs(filePath, fileName, this.getGsFields(fields), gsGeometryType, gsSpatialReference, password)
    }

    /**
     * 获取字段列表
     *
     * @param fields 字段集合
     */
    fun getGsFields(fields: List<GsField>?): GsFields {
        // A null or empty list yields a GsFields with an empty field vector.
        val gsFields = GsFields()
        val gsFieldVector = GsFieldVector()
        fields?.forEach {
            gsFieldVector.add(it)
        }
        gsFields.setFields(gsFieldVector)
        return gsFields
    }

    /**
     * 更新图层字段数据
     *
     * @param fcsPath   路径
     * @param newFields 要新增的字段
     */
    fun addGsFields(fcsPath: String, newFields: GsFields, password: String? = null): Boolean {
        // Returns false when the feature class cannot be opened.
        val featureClass = FeatureSafeTools.getFeatureClass(fcsPath, password) ?: return false
        val oldFields = featureClass.Fields().fields
        val newFieldList = mutableListOf<GsField>()
        val addFields = newFields.fields
        // The vectors report size() as Long, so the indexes loop over Long and are converted to
        // Int for get.
        for (i in 0L until addFields.size()) {
            val newField = addFields.get(i.toInt())
            var can = true
            for (j in 0L until oldFields.size()) {
                val oldField = oldFields.get(j.toInt())
                // Names are compared exactly, with case counted. Example: existing "NAME" with new
                // ["NAME", "age"] adds only "age". Duplicates within newFields are not filtered
                // against each other.
                if (TextUtils.equals(newField.name, oldField.name)) {
                    can = false
                    break
                }
            }
            if (can) {
                newFieldList.add(newField)
            }
        }
        // This stays true when every field already exists. After a failed AddField the loop goes
        // on, and fields added earlier are kept.
        var result = true
        for (gsField in newFieldList) {
            if (!featureClass.AddField(gsField)) {
                result = false
            }
        }
        return result
    }
}
