/*
 * Provides the task-editing guards, media bean conversions and small helpers used across the app.
 * The guards taskGeometryCanEdit, taskGeometryCanMarge, taskGeometryCanCut and
 * taskGeometryCanEditReturn all call taskGeometryCanUpdate first. Each guard then checks the
 * element's metadata, shows a toast for the first rule that fails and returns false. The
 * conversion functions copy MediaBean fields by position into the database and export models. Two
 * of them rewrite a list of beans in place instead. The remaining helpers handle area formatting,
 * logging, token-error detection, layer click listeners and finished-tag checks.
 */
package com.zalnero.geoartery.util

import android.util.Log
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.CurrencyConfigBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.greendao.back.BackupMediaTableModel
import com.zalnero.geoartery.greendao.db.MediaBackupBean
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.greendao.db.MediaDeleteBean
import com.zalnero.geoartery.greendao.exprot.PlotMediaTableModel
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.tool.getMetaDataElementString
import com.zalnero.map.view.MapView

/**
 * 是否包含配置
 * @receiver CurrencyConfigBean
 * @param layerName String
 * @return Boolean
 */
fun CurrencyConfigBean.isContainConfig(layerName: String): Boolean {

    // Scans the config entries in order and returns true on the first one whose layerName matches
    // exactly. An empty config list gives false.
    config.forEach {
        if (it.layerName == layerName) {
            return true
        }
    }
    return false
}

/**
 * 任务图层是否可以编辑
 *1、该图层需要被配置
 *2、任务不能为已上报和已动存状态
 * @receiver VectorElement
 * @param layerName String
 * @return Boolean
 */
fun VectorElement.taskGeometryCanUpdate(layerName: String): Boolean {
    // This is the base gate that every other guard calls first. A layer without a config entry
    // fails before the element's TAG is read, so it always gets the layer message rather than the
    // status message.
    if (!CurrencyConfigHelper.layerConfig.isContainConfig(layerName)) {
        ToastUtils.showToast("非任务矢量不支持编辑")
        return false
    }
    //任务的状态限制
    val tag = this.getMetaDataElementString("TAG")
    // A null or missing TAG matches neither value, so the element passes this check.
    if (tag == TaskTag.TAG_YSB.value || tag == TaskTag.TAG_YDC.value) {
        // This line is reached only when tag equals one of the two values, so the lookup has a
        // matching tag to resolve.
        ToastUtils.showToast("${TaskTag.getTagByValue(tag).showValue}任务不支持编辑")
        return false
    }
    return true
}

/**
 * 任务图斑是否可以编辑
 *1、该图层需要被配置
 *2、任务不能为已上报和已动存状态
 *3、任务不能为属性可编辑或者属性批量编辑，只允许为图形编辑
 *4、删除图层不支持编辑
 * @receiver VectorElement
 * @param layerName String
 * @return Boolean
 */
fun VectorElement.taskGeometryCanEdit(layerName: String): Boolean {
    // Running the shared check first means layer and status failures are reported before any
    // edit_type message.
    if (!this@taskGeometryCanEdit.taskGeometryCanUpdate(layerName)) {
        return false
    }

    // A null or empty edit_type passes. Any other value must equal the geometry-edit type written
    // as a decimal string. The value is parsed with toInt only to build the toast text.
    this@taskGeometryCanEdit.getMetaDataElementString("edit_type").let { type ->
        if (!type.isNullOrEmpty() && type != MapEditState.STATE_GEOMETRY_EDIT.type.toString()) {
            ToastUtils.showToast("该任务为${MapEditState.getValueByType(type.toInt())}后的任务，暂不支持编辑")
            return false
        }
    }

    // The project's excluded layer name is checked last, so it is reached only after the layer,
    // status and edit_type checks have passed.
    if (layerName == CustomDevelopManager.getprojectRemoveEditName()) {
        ToastUtils.showToast("${layerName}项目不支持编辑")
        return false
    }
    return true
}

/**
 * 任务图斑是否可以合并
 *1、该图层需要被配置
 *2、任务不能为已上报和已动存状态
 *3、任务的edit_type为空或者为合并
 *4、并且isAppCreate不为true
 * @receiver VectorElement
 * @param layerName String
 * @return Boolean
 */
fun VectorElement.taskGeometryCanMarge(layerName: String): Boolean {
    // The same base gate runs first, so merge is refused for unconfigured layers and for finished
    // tasks.
    if (!this@taskGeometryCanMarge.taskGeometryCanUpdate(layerName)) {
        return false
    }
    // An element that already carries the merge type may be merged again. An element with any
    // other non-empty edit_type is refused.
    this@taskGeometryCanMarge.getMetaDataElementString("edit_type").let { type ->
        if (!type.isNullOrEmpty() && type != MapEditState.STATE_GEOMETRY_MARGE.type.toString()) {
            ToastUtils.showToast("该任务为${MapEditState.getValueByType(type.toInt())}后的任务，暂不支持合并")
            return false
        }
    }

    // The value is compared to the exact string "true", so a missing value or any other spelling
    // lets the merge through.
    if (this@taskGeometryCanMarge.getMetaDataElementString("isAppCreate") == "true") {
        ToastUtils.showToast("新建的任务不支持合并")
        return false
    }
    return true
}

/**
 * 任务图斑是否可以切割
 *1、该图层需要被配置
 *2、任务不能为已上报和已动存状态
 *3、任务的edit_type为空或者为切割
 * @receiver VectorElement
 * @param layerName String
 * @return Boolean
 */
fun VectorElement.taskGeometryCanCut(layerName: String): Boolean {
    if (!this@taskGeometryCanCut.taskGeometryCanUpdate(layerName)) {
        return false
    }
    // Same pattern as merge: an empty edit_type, or one equal to the cut type, lets the cut go
    // ahead.
    this@taskGeometryCanCut.getMetaDataElementString("edit_type").let { type ->
        if (!type.isNullOrEmpty() && type != MapEditState.STATE_GEOMETRY_CUT.type.toString()) {
            ToastUtils.showToast("该任务为${MapEditState.getValueByType(type.toInt())}后的任务，暂不支持切割")
            return false
        }
    }
    return true
}

/**
 * 任务图斑是否可以编辑撤回
 *1、该图层需要被配置
 * 2、该图层的edit_type不能为空
 * @receiver VectorElement
 * @param layerName String
 * @return Boolean
 */
fun VectorElement.taskGeometryCanEditReturn(layerName: String): Boolean {
    if (!this@taskGeometryCanEditReturn.taskGeometryCanUpdate(layerName)) {
        return false
    }
    // This is the reverse of the other guards: a non-empty edit_type is required, and its value is
    // not otherwise checked.
    this@taskGeometryCanEditReturn.getMetaDataElementString("edit_type").let { type ->
        if (type.isNullOrEmpty()) {
            ToastUtils.showToast("该任务未编辑过图斑，无需编辑撤回")
            return false
        }
    }
    return true
}

/**
 * copy bean
 * @receiver List<MediaBean>
 * @param geoId String
 */
fun List<MediaBean>.replaceGeoIdAndRemoveIdAndRemoveAssociationId(geoId: String) {
    // Changes each bean in place and creates no new objects, so the caller's list now holds the
    // rewritten beans. Besides setting geoId, it clears id, taskAssociationId and fjId and sets
    // source to "2".
    this.forEach {

        it.geoId = geoId
        it.id = null
        it.taskAssociationId = null
        it.fjId = null
        it.source = "2"
    }
}

/**
 * copy bean
 * @receiver List<MediaBean>
 * @param geoId String
 */
fun List<MediaBean>.replaceGeoIdAndRemoveIdAndRelationId(geoId: String) {
    // Like the function above, but fjId and source are left unchanged.
    this.forEach {
        it.geoId = geoId
        it.id = null
        it.taskAssociationId = null
    }
}


/**
 * 便捷的克隆
 * @receiver HashMap<String, Any?>
 * @return HashMap<String, Any?>
 */

fun HashMap<String, Any?>.easyClone(): HashMap<String, Any?> {
    // Makes a shallow copy: the new map has its own keys, but each value object is shared with the
    // original map.
    val map = HashMap<String, Any?>()
    this.forEach {
        map[it.key] = it.value
    }
    return map
}

/**
 * 转换为备份媒体 bean
 * @receiver List<MediaBean>
 * @return List<MediaBackupBean>
 */
fun List<MediaBean>.toMediaBackupBean(): List<MediaBackupBean> {
    // The constructor arguments are positional, so their order must match the MediaBackupBean
    // constructor exactly. The first argument is null, so the key is not carried over.
    val backupList = mutableListOf<MediaBackupBean>()
    this.forEach {
        backupList.add(
            MediaBackupBean(
                null,
                it.userId,
                it.geoId,
                it.taskAssociationId,
                it.featureId,
                it.fjId,
                it.path,
                it.fileName,
                it.fjlx,
                it.fwj,
                it.fyj,
                it.cqj,
                it.lon,
                it.lat,
                it.createTime,
                it.imgbyte,
                it.ywlx,
                it.mediaTypeId,
                it.source,
                it.url,
                it.isDelete,
                it.zpfjid,
                it.creator,
                it.jyxx,
                it.jylx,
                it.projectId,
                it.projectName,
                it.psgd,
                it.psAltitude,
                it.takeOffLon,
                it.takeOffLat,
                it.takeOffRelHeight,
                it.takeOffAltitude,
                it.taskType,
                it.yaw,
                it.focal,
                it.satelliteCount,
                it.locationAccuracy,
                it.fwjAccuracy,
                it.isEditTaskOperation,
                it.fyPhotoId,
                it.fyYwlx,
                it.fyYsywid,
                it.sourceType,
                it.inspectionId,
            )
        )
    }
    return backupList
}

/**
 * The reverse of toMediaBackupBean, with the same field order and a null first argument.
 */
fun List<MediaBackupBean>.toMediaBean(): List<MediaBean> {
    val bean = mutableListOf<MediaBean>()
    this.forEach {
        bean.add(
            MediaBean(
                null,
                it.userId,
                it.geoId,
                it.taskAssociationId,
                it.featureId,
                it.fjId,
                it.path,
                it.fileName,
                it.fjlx,
                it.fwj,
                it.fyj,
                it.cqj,
                it.lon,
                it.lat,
                it.createTime,
                it.imgbyte,
                it.ywlx,
                it.mediaTypeId,
                it.source,
                it.url,
                it.isDelete,
                it.zpfjid,
                it.creator,
                it.jyxx,
                it.jylx,
                it.projectId,
                it.projectName,
                it.psgd,
                it.psAltitude,
                it.takeOffLon,
                it.takeOffLat,
                it.takeOffRelHeight,
                it.takeOffAltitude,
                it.taskType,
                it.yaw,
                it.focal,
                it.satelliteCount,
                it.locationAccuracy,
                it.fwjAccuracy,
                it.isEditTaskOperation,
                it.fyPhotoId,
                it.fyYwlx,
                it.fyYsywid,
                it.sourceType,
                it.inspectionId,
            )
        )
    }
    return bean
}

/**
 * Unlike the other conversions, this one keeps this.id, so the clone has the same key as the
 * source bean.
 */
fun MediaBean.toCloneMediaBean(): MediaBean {
    return MediaBean(
        this.id,
        this.userId,
        this.geoId,
        this.taskAssociationId,
        this.featureId,
        this.fjId,
        this.path,
        this.fileName,
        this.fjlx,
        this.fwj,
        this.fyj,
        this.cqj,
        this.lon,
        this.lat,
        this.createTime,
        this.imgbyte,
        this.ywlx,
        this.mediaTypeId,
        this.source,
        this.url,
        this.isDelete,
        this.zpfjid,
        this.creator,
        this.jyxx,
        this.jylx,
        this.projectId,
        this.projectName,
        this.psgd,
        this.psAltitude,
        this.takeOffLon,
        this.takeOffLat,
        this.takeOffRelHeight,
        this.takeOffAltitude,
        this.taskType,
        this.yaw,
        this.focal,
        this.satelliteCount,
        this.locationAccuracy,
        this.fwjAccuracy,
        this.isEditTaskOperation,
        this.fyPhotoId,
        this.fyYwlx,
        this.fyYsywid,
        this.sourceType,
        this.inspectionId
    )
}

/**
 * Copies only some fields; featureId, imgbyte, zpfjid and the fields after taskType are not
 * carried over. The current time string is placed right after createTime, and the last argument is
 * the literal 0.
 */
fun MediaBean.toCloneMediaDeleteBean(): MediaDeleteBean {
    return MediaDeleteBean(
        null,
        this.userId,
        this.geoId,
        this.taskAssociationId,
        this.fjId,
        this.path,
        this.fileName,
        this.fjlx,
        this.fwj,
        this.fyj,
        this.cqj,
        this.lon,
        this.lat,
        this.createTime,
        TimeUtils.getNowString(),
        this.ywlx,
        this.mediaTypeId,
        this.source,
        this.url,
        this.isDelete,
        this.creator,
        this.projectId,
        this.projectName,
        this.psgd,
        this.psAltitude,
        this.takeOffLon,
        this.takeOffLat,
        this.takeOffRelHeight,
        this.takeOffAltitude,
        this.taskType,
        0
    )
}


/**
 * 地类图斑导出
 * @receiver List<MediaBean>
 * @return List<PlotMediaTableModel>
 */
fun List<MediaBean>.toPlotMediaTableModels(): List<PlotMediaTableModel> {
    // Copies fields up to and including taskType. Later MediaBean fields such as yaw and focal are
    // not exported.
    val backupList = mutableListOf<PlotMediaTableModel>()
    this.forEach {
        backupList.add(
            PlotMediaTableModel(
                null,
                it.userId,
                it.geoId,
                it.taskAssociationId,
                it.featureId,
                it.fjId,
                it.path,
                it.fileName,
                it.fjlx,
                it.fwj,
                it.fyj,
                it.cqj,
                it.lon,
                it.lat,
                it.createTime,
                it.imgbyte,
                it.ywlx,
                it.mediaTypeId,
                it.source,
                it.url,
                it.isDelete,
                it.zpfjid,
                it.creator,
                it.jyxx,
                it.jylx,
                it.projectId,
                it.projectName,
                it.psgd,
                it.psAltitude,
                it.takeOffLon,
                it.takeOffLat,
                it.takeOffRelHeight,
                it.takeOffAltitude,
                it.taskType
            )
        )
    }
    return backupList
}

fun MediaBean.toBackupMediaTableModel(): BackupMediaTableModel {
    // Copies fields up to and including fwjAccuracy. isEditTaskOperation and the fields after it
    // are not carried over.
    return BackupMediaTableModel(
        null,
        this.userId,
        this.geoId,
        this.taskAssociationId,
        this.featureId,
        this.fjId,
        this.path,
        this.fileName,
        this.fjlx,
        this.fwj,
        this.fyj,
        this.cqj,
        this.lon,
        this.lat,
        this.createTime,
        this.imgbyte,
        this.ywlx,
        this.mediaTypeId,
        this.source,
        this.url,
        this.isDelete,
        this.zpfjid,
        this.creator,
        this.jyxx,
        this.jylx,
        this.projectId,
        this.projectName,
        this.psgd,
        this.psAltitude,
        this.takeOffLon,
        this.takeOffLat,
        this.takeOffRelHeight,
        this.takeOffAltitude,
        this.taskType,
        this.yaw,
        this.focal,
        this.satelliteCount,
        this.locationAccuracy,
        this.fwjAccuracy,
    )
}

/**
 *计算平方米转亩的扩展函数
 * @receiver Double
 * @return String
 */
fun Double.squareMeterToAcre(): String {
    // Worked example: 2000.0 × 3 / 2000 gives 3.0, which formats as "3.0000".
    var result = (this * 3 / 2000)
    // A zero or negative area returns the bare "0" without four decimals. A very small positive
    // area still formats: 0.01 gives 0.000015, which prints as "0.0000".
    if (result <= 0) {
        return "0"
    }
    return String.format("%.4f", result)//精确到小数点后四位
}
/**
 * The extension and this top-level function would otherwise compile to the same static JVM
 * signature. The distinct JVM name avoids that clash and gives Java callers a plain function to
 * call.
 */
@JvmName("squareMeterToAcreOf")
fun squareMeterToAcre(area: Double) = area.squareMeterToAcre()

/**
 * 快捷输出log.e的扩展方法
 * @receiver Any
 * @param tag String?
 */
fun Any?.logE(tag: String? = null) {
    // A null or blank tag falls back to a fixed tag. A null receiver logs the text "null", because
    // toString on a nullable receiver returns that string.
    Log.e(if (tag.isNullOrBlank()) "jiu" else tag, toString())
}

/**
 * 判断请求异常是否为用户token失效（业务码200001）
 */
fun Throwable.isUserTokenError(): Boolean {
    // Returns true only for an ApiException whose businessCode is exactly "200001". Any other
    // Throwable type returns false.
    if (this is ApiException) {
        if (this.businessCode == "200001") {
            return true
        }
    }
    return false
}

/**
 * 为指定名称的矢量图层设置VectorElementEventListener
 * @receiver List<String> 图层名称
 * @param mapView MapView
 * @param onVectorElementEventListener VectorElementEventListener
 */
fun List<String>.setVectorLayerClickListener(
    mapView: MapView, onVectorElementEventListener: VectorElementEventListener
) {
    this.forEach {
        // Only the first layer with this name is used. If no layer has the name, or the first one
        // is not a VectorLayer, that name is skipped without any message. Any listener already on
        // the layer is replaced.
        val layerList = mapView.layers.getLayersByName(it)
        if (layerList.size() > 0 && layerList[0] is VectorLayer) {
            (layerList[0] as VectorLayer).vectorElementEventListener =
                onVectorElementEventListener
        }
    }
}

/**
 * 任务标签是否为TAG_YSB或TAG_YDC
 * @receiver String
 * @return Boolean
 */
fun String.isTaskFinishState(): Boolean {
    // These are the same two tag values that taskGeometryCanUpdate refuses. An empty string
    // matches neither value and returns false.
    return this == TaskTag.TAG_YSB.value
            || this == TaskTag.TAG_YDC.value
}
/**
 * Gives this function its own JVM name for the same reason as squareMeterToAcreOf: without it, the
 * extension and this function would clash at JVM level.
 */
@JvmName("isTaskFinishStateOf")
fun isTaskFinishState(tag: String) = tag.isTaskFinishState()
