package com.zalnero.base.location

import android.location.Location

/**
 * @ClassName LocationChangeListener
 * @Description 位置改变监听
 */
interface LocationChangeListener {
    /**
     * location is nullable; implementations must handle null.
     */
    fun onLocationChange(location: Location?)

    /**
     * Reports satellite count changes separately from location fixes.
     */
    fun onSatelliteChange(satelliteCount: Int)
}
