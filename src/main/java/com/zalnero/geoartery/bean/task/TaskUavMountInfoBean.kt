package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

/**
 * 无人机挂载的上报图斑基本信息
 * @property geoId String
 * @property geometry Geometry
 * @property layerName String
 * @constructor
 */
data class TaskUavMountInfoBean(
    val geoId:String,
    val geometry: Geometry,
    val layerName:String
)
