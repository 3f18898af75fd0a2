/*
 * Keeps one process-wide dispatcher that passes location fixes and satellite-count changes on to
 * registered LocationChangeListener objects. Producers call callbackLocationChange and
 * callbackGpsChange on the shared instance. Consumers register through addLocationChangeListener
 * and read the last known count through satelliteCount. The listener list and the stored count are
 * shared by every caller of instance.
 */
package com.zalnero.base.location

import android.location.Location

/**
 * 定位结果回调事件处理
 */
class LocationManagerCallback private constructor() : LocationHandler {
    companion object {

        private var mLocationManagerCallback: LocationManagerCallback? = null

        @get:JvmName("instance")
        val instance: LocationManagerCallback
            get() {
                // The outer check skips the lock once the instance exists. The inner check stops
                // two threads that both saw null from each building an instance.
                if (mLocationManagerCallback == null) {
                    //保证多线程情况下只被实例化一次
                    synchronized(LocationManagerCallback::class.java) {
                        if (mLocationManagerCallback == null) {
                            mLocationManagerCallback = LocationManagerCallback()
                        }
                    }
                }
                return mLocationManagerCallback!!
            }
        fun getInstance(): LocationManagerCallback? = instance
    }

    private val locationChangeListeners = ArrayList<LocationChangeListener>()

    /*初始化为内部默认 -1*/
    var satelliteCounts = -1

    override val satelliteCount: Int
        get() = satelliteCounts

    override fun addLocationChangeListener(locationChangeListener: LocationChangeListener) {
        this.locationChangeListeners.add(locationChangeListener)
    }

    override fun removeLocationChangeListener(locationChangeListener: LocationChangeListener) {
        // Only the first matching entry is removed, so a listener added twice stays registered
        // once.
        this.locationChangeListeners.remove(locationChangeListener)
    }

    //将定位结果回调出去
    fun callbackLocationChange(location: Location) {
        // Every registered listener is called in the order it was added, and a listener added
        // twice is called twice.
        for (locationChangeListener in locationChangeListeners) {
            locationChangeListener.onLocationChange(location)
        }
    }

    //回调外部的卫星数量
    fun callbackGpsChange(satelliteCount: Int) {
        // Listeners hear only real changes. Starting from -1, a call with 0 notifies, and a second
        // call with 0 does nothing.
        if (this.satelliteCounts != satelliteCount) {
            this.satelliteCounts = satelliteCount
            for (locationChangeListener in locationChangeListeners) {
                locationChangeListener.onSatelliteChange(satelliteCount)
            }
        }

    }
}
