package com.zalnero.geoartery.event

import com.zalnero.android.core.geometry.Geometry

/**
 * Only groups nested event classes. EventBus routes by class, so each nested type reaches only its
 * own subscribers, and the classes without fields carry nothing but the signal itself.
 */
class BaseTaskHandleEvent {

    /**
     * 任务流转事件
     */
    class TaskNavigationEvent()

    /**
     * 任务照片事件
     *  @param geometry 位置信息
     *  @param layerName 图层信息
     */
    class TaskPhotoEvent(val geometry: Geometry?, val layerName: String)

    /**
     * 任务数据分析事件
     */
    class TaskAnalyzeEvent()

    /**
     *  打开关联提示弹框
     *  @param geometry 位置信息
     *  @param layerName 图层信息
     *  @param isShowAssociationPage 是否显示窗口
     *  @param isShowHistoricalOverlapPage 是否显示窗口
     */
    class OpenTaskAssociationEvent(
        val geoId: String,
        val geometry: Geometry,
        val layerName: String,
        val isShowAssociationPage: Boolean = false,
        val isShowHistoricalOverlapPage: Boolean = false
    )

    /**
     *  关联任务ID事件
     */
    class TaskAssociationIdEvent(
        val taskAssociationId: String,
        val taskNumber: String
    )

    /**
     *  更新地块任务关联状态事件
     */
    class UpdateTaskAssociationTagEvent(val taskAssociationId: String, val geoId: String)
}
