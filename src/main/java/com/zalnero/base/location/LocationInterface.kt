/*
 * Adds start, stop and destroy control, the latest fix, an outdoor flag and an address lookup to
 * the listener and satellite-count contract.
 */
package com.zalnero.base.location

import android.content.Context
import android.location.Location

/**
 * @ClassName LocationInterface
 * @Description 定位接口
 */
interface LocationInterface : LocationHandler {
    /**
     * 开启定位
     */
    fun startLocation()

    /**
     * 停止定位
     */
    fun stopLocation()

    val location: Location?

    /**
     * 关闭定位
     */
    fun destroyLocation()

    /**
     * 是否在外部
     */
    val isOutDoor: Boolean
    fun getLocationAddress(context: Context): String?
}
