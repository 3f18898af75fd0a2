package com.zalnero.geoartery.bean

import com.zalnero.base.bean.Renderer

/**
 * Per-layer settings. Only canCreatePlot, mediaType and isHaveCreateTask have defaults; the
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
    var isCurrentTask: Boolean,
    var isCurrentTasking: Boolean,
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
    var isHaveCreateTask: Boolean = false,
    var projOtherSetting: List<ProjOtherSettingData>?,
    var skipPhotoVerificationData: List<ProjOtherSettingData>?
)
