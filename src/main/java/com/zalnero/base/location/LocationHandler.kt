package com.zalnero.base.location

/**
 * @ClassName LocationHandler
 * @Description 定位处理
 */
interface LocationHandler {
    /**
     * 获取卫星数量
     */
    val satelliteCount: Int

    /**
     * 增加定位监听
     */
    fun addLocationChangeListener(locationChangeListener: LocationChangeListener)

    /**
     * 移除定位监听
     */
    fun removeLocationChangeListener(locationChangeListener: LocationChangeListener)
}
