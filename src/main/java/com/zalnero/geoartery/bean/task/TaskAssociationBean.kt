/*
 * Holds one task-linked record with its ids, labels, layer, tag, colour and geometry, where Gson
 * fills most fields by their property names.
 */
package com.zalnero.geoartery.bean.task

import com.google.gson.annotations.SerializedName

import com.zalnero.android.core.geometry.Geometry

data class TaskAssociationBean(
    val taskAssociationId: String,// 任务相关联的数据ID
    val taskAssociationShowLabel: String,// 任务相关联的数据展示的Label
    val taskHistoryNumber: String,// (历史检查次数)
    val taskNumber: String,// (任务编号)
    val taskAssignTime: String,
    val taskLayerName: String,
    val taskTag: String,
    val taskGeoId: String,
    val taskGeometry: Geometry,
    val taskTagColor: String,
    @SerializedName("IsNoInvestigation") val isNoInvestigation: Boolean
)
