/*
 * Abstract base for concrete location sources: listener registration, the satellite count and the
 * dispatch of new fixes and satellite counts all go through the object returned by
 * LocationManagerCallback.getInstance(). Subclasses supply start, stop, destroy, the current fix
 * and the address lookup.
 */
package com.zalnero.base.location

import android.location.Location

/**
 * @ClassName BaseLocationManager
 * @Description 定位基础处理
 */
abstract class BaseLocationManager : LocationInterface {
    override fun addLocationChangeListener(locationChangeListener: LocationChangeListener) {
        LocationManagerCallback.getInstance()!!.addLocationChangeListener(locationChangeListener)
    }

    override fun removeLocationChangeListener(locationChangeListener: LocationChangeListener) {
        LocationManagerCallback.getInstance()!!.removeLocationChangeListener(locationChangeListener)
    }

    override val satelliteCount: Int
        get() = LocationManagerCallback.getInstance()!!.satelliteCount

    /**
     * Subclasses call this when they get a new fix, so it reaches the listeners registered through
     * addLocationChangeListener.
     */
    protected fun callbackLocationChange(location: Location) {
        LocationManagerCallback.getInstance()!!.callbackLocationChange(location)
    }

    /**
     * Subclasses call this when the satellite count changes.
     */
    protected fun callbackGpsChange(satelliteCount: Int) {
        LocationManagerCallback.getInstance()!!.callbackGpsChange(satelliteCount)
    }
}
