package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

import java.io.Serializable

/**
 * Serializable, so geometry must also be serializable or writing this bean fails.
 */
data class TaskHandleBean(
    val id: String,//任务id
    val type: String,//类型 1: 匹配主任务,2: 新任务,3: 未关联
    val geometry: Geometry,//图形数据
    val layerName: String,  // 图层名
    val isShowAssociationPage: Boolean,  // 是否显示匹配任务主表页
    val isShowHistoricalOverlapPage: Boolean,  // 是否显示历史重叠页
) : Serializable
