package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

/**
 * @describe 存储重绘任务的信息
 */
public data class RepaintingTaskInfoBean(
    val geoId: String,
    val layerName: String,
    val geometry: Geometry,
)
