package com.zalnero.map.enums

/**
 * 地图状态父类
 * @property value String
 * @property type Int
 * @property isCustom Boolean 自定义地图状态标识
 * @property isDrawGeometryState Boolean 图形绘制状态标识
 */
open class BaseMapState(
    val value: String,
    val type: Int,
    val isCustom: Boolean = false,
    val isDrawGeometryState: Boolean = false
)
