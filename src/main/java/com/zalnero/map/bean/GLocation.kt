package com.zalnero.map.bean

/**
 * 定位信息（WGS84）
 *
 * @property latitude 纬度
 * @property longitude 经度
 * @property accuracy 精度（米）
 */
data class GLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float
)
