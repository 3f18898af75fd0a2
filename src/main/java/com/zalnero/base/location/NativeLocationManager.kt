/*
 * Wraps Android's LocationManager in a lazily built singleton. startLocation attaches one listener
 * to each enabled provider among GPS and network, plus a GNSS status callback. Each fix is cached
 * in lastLocation and passed to callbackLocationChange, and each satellite update passes the count
 * of satellites used in the fix to callbackGpsChange. location, isOutDoor and getLocationAddress
 * all read the cached fix, and stopLocation removes both registrations.
 */
package com.zalnero.base.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * @ClassName NativeLocationManager
 * @Description 原生定位（Android LocationManager，GPS与网络定位）
 */
class NativeLocationManager private constructor() : BaseLocationManager() {

    companion object {
        private const val TAG = "NativeLocationManager"

        /**
         * 定位间隔（毫秒）
         */
        private const val MIN_TIME = 1000L

        /**
         * 判断为室外所需的最少卫星数
         */
        private const val OUTDOOR_SATELLITES = 4

        private val instance: NativeLocationManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NativeLocationManager()
        }

        fun getInstance(): BaseLocationManager = instance
    }

    /**
     * Looked up from the application context on every access rather than stored.
     */
    private val locationManager: LocationManager
        get() = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var lastLocation: Location? = null

    private var started = false

    private val locationListener = LocationListener { location ->
        lastLocation = location
        callbackLocationChange(location)
    }

    private val gnssCallback = object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            var used = 0
            // Counts satellites used in the fix, not all in view: with 10 visible and 5 used, 5 is
            // reported.
            for (i in 0 until status.satelliteCount) {
                if (status.usedInFix(i)) used++
            }
            callbackGpsChange(used)
        }
    }

    /**
     * 需要定位权限，无权限时只记录日志
     */
    @SuppressLint("MissingPermission")
    override fun startLocation() {
        // started becomes true only after every registration succeeds, so a call stopped by a
        // SecurityException can be retried.
        if (started) return
        try {
            val providers = locationManager.getProviders(true)
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (providers.contains(provider)) {
                    // A minimum distance of 0 means only the 1000 ms interval limits updates, and
                    // updates arrive on the main looper.
                    locationManager.requestLocationUpdates(provider, MIN_TIME, 0f, locationListener, Looper.getMainLooper())
                }
            }
            locationManager.registerGnssStatusCallback(gnssCallback, null)
            started = true
        } catch (e: SecurityException) {
            Log.e(TAG, "no location permission", e)
        }
    }

    override fun stopLocation() {
        locationManager.removeUpdates(locationListener)
        locationManager.unregisterGnssStatusCallback(gnssCallback)
        started = false
    }

    override fun destroyLocation() {
        stopLocation()
        // With the cache cleared, location falls back to the system's last known fixes.
        lastLocation = null
    }

    @get:SuppressLint("MissingPermission")
    override val location: Location?
        get() = lastLocation ?: try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }

    /**
     * 最近一次为GPS定位且参与定位的卫星足够时视为室外
     */
    override val isOutDoor: Boolean
        get() = lastLocation?.provider == LocationManager.GPS_PROVIDER && satelliteCount >= OUTDOOR_SATELLITES

    /**
     * 当前位置的地址，无位置或无法解析时为null
     */
    override fun getLocationAddress(context: Context): String? {
        val current = location ?: return null
        // Only the first result's first address line is used, and any geocoder exception gives
        // null.
        return try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocation(current.latitude, current.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            null
        }
    }
}
