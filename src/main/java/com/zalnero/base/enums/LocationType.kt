package com.zalnero.base.enums

/**
 * 定位类型
 */
enum class LocationType {
    /**
     * 原生定位（Android LocationManager）
     */
    NATIVE,

    /**
     * 高德定位，由应用以自定义定位管理器提供
     */
    AMAP
}
