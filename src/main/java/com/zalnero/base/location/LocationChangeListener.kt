/*
 * Callback contract for receiving each new location fix and each satellite-count update.
 */
package com.zalnero.base.location

import android.location.Location

/**
 * @ClassName LocationChangeListener
 * @Description 位置改变监听
 */
interface LocationChangeListener {
    /**
     * 新的定位结果
     */
    fun onLocationChange(location: Location)

    fun onSatelliteChange(satelliteCount: Int)
}
