package com.zalnero.geoartery.bean

import com.google.gson.annotations.SerializedName
import com.zalnero.base.bean.Renderer

/**
 * Per-layer settings. Only canCreatePlot, mediaType and haveCreateTask have defaults; the
 * nullable settings may be null. Data-class equality covers every mutable field, so don't mutate
 * while hashed.
 */
data class CurrencyConfigBeanItem(
    /**是否可新建地块**/
    var canCreatePlot: Boolean = false,
    /**图层是否可编辑**/
    var editable: Boolean,
    val geometryType: String,
    var renderer: Renderer,
    /**图层名**/
    var layerName: String,
    /**表名**/
    var tableName: String,
    @SerializedName("isCurrentTask") var currentTask: Boolean,
    @SerializedName("isCurrentTasking") var currentTasking: Boolean,
    /**照片与地块间距距离**/
    var photoDistance: Long,
    /**照片与地块间距距离(无人机)**/
    var uavPhotoDistance: Long,
    /**照片与地块间距高度(无人机)**/
    var uavPhotoHeight: Long,
    /**多媒体类型**/
    var mediaType: List<MediaTypeData> = ArrayList(),
    var fieldsData: FieldsData?,
    var searchData: SearchData?,
    var taskListData: TaskListData?,
    @SerializedName("isHaveCreateTask") var haveCreateTask: Boolean = false,
    var projOtherSetting: List<ProjOtherSettingData>?,
    var skipPhotoVerificationData: List<ProjOtherSettingData>?
) {
    var isCurrentTask: Boolean
        get() = currentTask
        @JvmName("setIsCurrentTask") set(value) { currentTask = value }
    val isCurrentTasking: Boolean get() = currentTasking
    val isHaveCreateTask: Boolean get() = haveCreateTask

    @JvmName("tableName")
    fun getTableName(): String = tableName
}
