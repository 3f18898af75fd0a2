package com.zalnero.geoartery.bean

/**
 * 媒体类型
 *
 * @property typeId 类型id
 * @property typeName 类型名
 * @property maxCount 最大数量
 * @property minCount 最小数量
 * @property isClick 是否限制点击
 */
data class MediaTypeData(
    val typeId: Int,
    var typeName: String,
    val maxCount: Int,
    val minCount: Int,
    var isClick: Boolean
)
