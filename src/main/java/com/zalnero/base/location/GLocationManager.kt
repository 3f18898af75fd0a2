/*
 * Single entry point for location that forwards every call to a BaseLocationManager chosen by
 * init. Any member reached before init selects the native manager through init(locationType).
 * startLocation registers a content observer on the location-provider setting, and stopLocation
 * and destroyLocation remove it. When that setting changes and a provider is enabled, the observer
 * restarts location. Calling init again stops and destroys the current manager before replacing
 * it.
 */
package com.zalnero.base.location

import android.content.Context
import android.database.ContentObserver
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.blankj.utilcode.util.Utils
import com.zalnero.base.enums.LocationType

/**
 * @ClassName GLocationManager
 * @Description 定位管理器
 */
class GLocationManager private constructor() : LocationInterface {

    companion object {
        @get:JvmName("instance")
        val instance: GLocationManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GLocationManager()
        }

        /**
         * Kotlin callers can use instance directly; the getter's JvmName avoids a JVM clash with
         * this method.
         */
        fun getInstance(): GLocationManager = instance
    }

    /**
     * Null until init runs; every public member checks it and falls back to init(locationType).
     */
    private var locationManager: BaseLocationManager? = null
    /**
     * Always NATIVE; it is the type used by the lazy init fallback.
     */
    val locationType = LocationType.NATIVE

    /**
     * 定位服务开启关闭状态监听
     */
    private var mGpsMonitor: ContentObserver? = null

    /**
     * Registers at most one observer, because it returns early while mGpsMonitor is non-null.
     */
    private fun registerLocationStateListener() {
        // 注册监听函数
        if (null == mGpsMonitor) {
            // The handler runs on the main looper, so onChange is delivered on the main
            // thread.
            mGpsMonitor = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    // stopLocation also releases this observer and startLocation registers a new
                    // one, so a restart replaces the observer rather than stacking them. When
                    // every provider is turned off, nothing is restarted.
                    if (isLocationEnabled) {
                        stopLocation()
                        startLocation()
                    }
                }
            }
            // With notifyForDescendants false, only changes to this exact settings URI trigger
            // onChange.
            Utils.getApp().contentResolver.registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false, mGpsMonitor!!
            )
        }
    }

    /**
     * Safe to call repeatedly, because mGpsMonitor is cleared after unregistering and later calls
     * do nothing.
     */
    private fun releaseGpsStateListener() {
        if (null != mGpsMonitor) {
            Utils.getApp().contentResolver.unregisterContentObserver(mGpsMonitor!!)
            mGpsMonitor = null
        }
    }

    /**
     * 初始化定位
     *
     * @param locationType           定位类型
     * @param customLocationManager  自定义定位
     */
    fun init(locationType: LocationType,
             customLocationManager: BaseLocationManager? = null) {
        // The old manager is stopped and destroyed before being replaced; init does not start the
        // new one, so startLocation must be called afterwards.
        if (null != this.locationManager) {
            this.locationManager!!.stopLocation()
            this.locationManager!!.destroyLocation()
        }
        // For any type other than NATIVE, the given custom manager is used as it is.
        when (locationType) {
            LocationType.NATIVE ->                 //原生定位
                locationManager = NativeLocationManager.getInstance()
            else -> this.locationManager = customLocationManager
        }
    }

    /**
     * The observer is registered before starting, so a provider toggle during startup is still
     * seen.
     */
    override fun startLocation() {
        //注册定位服务状态监听
        registerLocationStateListener()
        if (null == this.locationManager) {
            init(locationType)
        }
        this.locationManager!!.startLocation()
    }

    override fun stopLocation() {
        //注销定位服务状态监听
        releaseGpsStateListener()
        if (null == this.locationManager) {
            init(locationType)
        }
        this.locationManager!!.stopLocation()
    }

    override fun destroyLocation() {
        //注销定位服务状态监听
        releaseGpsStateListener()
        if (null == this.locationManager) {
            init(locationType)
        }
        this.locationManager!!.destroyLocation()
    }

    override val location: Location?
        get() {
            if (null == this.locationManager) {
                init(locationType)
            }
            return this.locationManager!!.location
        }

    override val satelliteCount: Int
        get() {
            if (null == this.locationManager) {
                init(locationType)
            }
            return this.locationManager!!.satelliteCount
        }

    override fun addLocationChangeListener(locationChangeListener: LocationChangeListener) {
        if (null == this.locationManager) {
            init(locationType)
        }
        this.locationManager!!.addLocationChangeListener(locationChangeListener)
    }

    override fun removeLocationChangeListener(locationChangeListener: LocationChangeListener) {
        if (null == this.locationManager) {
            init(locationType)
        }
        this.locationManager!!.removeLocationChangeListener(locationChangeListener)
    }

    override val isOutDoor: Boolean
        get() {
            if (null == this.locationManager) {
                init(locationType)
            }
            return this.locationManager!!.isOutDoor
        }

    override fun getLocationAddress(context: Context): String? {
        if (null == this.locationManager) {
            init(locationType)
        }
        return this.locationManager!!.getLocationAddress(context)
    }

    /**
     * Same check as in GLocationCheckTools: true if either the network or the GPS provider is
     * enabled.
     */
    val isLocationEnabled: Boolean
        get() {
            val locationManager =
                Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            ) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
}
