/*
 * Groups a task's row number and key with its linked geometry and layer name.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.geometry.Geometry

data class NewTaskBean(
    //任务表行号
    val id: String,
    //任务表主键
    val idType: String,
    //任务关联的定位要素
    val geometry: Geometry,
    //任务关联的定位要素名
    val layerName: String
)
