/*
 * Feeds location fixes from RtdClient into the app's BaseLocationManager interface. init uses
 * reflection to swap this instance into the GLocationManager singleton, so init must run before
 * GLocationManager is used for this to take effect. startLocation registers this object as the
 * client's listener. Each fix is stored in currentLocation and forwarded to the base class
 * callbacks, which the location getters and address text then read.
 */
package com.zalnero.geoartery.manager

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log

import com.zalnero.base.enums.LocationType
import com.zalnero.base.location.BaseLocationManager
import com.zalnero.base.location.GLocationManager
import com.zalnero.rtd.RtdClient
import com.zalnero.rtd.RtdLocationListener

/**
 * @Des Rtd北斗定位管理器
 */
class RtdLocationManager constructor(private val context: Application) : BaseLocationManager(), RtdLocationListener {

    private val client = RtdClient(context)
    /**
     * Null until the first fix arrives and never cleared afterwards, so values from the last fix
     * persist after a stop.
     */
    private var currentLocation: android.location.Location? = null

    companion object {
        //替换路由，使用rtd定位管理器
        fun init(context: Application) {
            // Writes the private fields by name, so renaming locationManager or locationType in
            // GLocationManager makes init throw NoSuchFieldException.
            GLocationManager::class.java.getDeclaredField("locationManager").also {
                it.isAccessible = true
                it.set(GLocationManager.getInstance(), RtdLocationManager(context))
            }
            GLocationManager::class.java.getDeclaredField("locationType").also {
                it.isAccessible = true
                it.set(GLocationManager.getInstance(), LocationType.NATIVE)
            }
        }
    }

    override fun destroyLocation() {
        Log.e("rae", "destroyLocation: 注销北斗服务")
        // Destroying and stopping both end in the same static RtdClient.stop call.
        RtdClient.stop(context)
    }

    override val location: android.location.Location?
        get() = currentLocation

    override fun getLocationAddress(context: Context): String {
        // Before any fix this produces "北斗卫星位置：null,null", because Kotlin templates print null.
        return "北斗卫星位置：${currentLocation?.longitude},${currentLocation?.latitude}"
    }

    /**
     * Becomes true with the first fix and stays true, since currentLocation is never reset.
     */
    override val isOutDoor: Boolean
        get() = currentLocation != null

    override fun startLocation() {
        Log.d("rae", "startLocation: 开始北斗定位服务")
        // 配置选项
        client.options {
            // start(this) makes onLocationChanged below the receiver of fixes.
            delayMillis = 400
        }.start(this)
    }

    override fun stopLocation() {
        RtdClient.stop(context)
        Log.d("rae", "stopLocation: 停止北斗定位服务")
    }

    override fun onLocationChanged(location: android.location.Location) {
        // The fix is stored before callbacks run, so listeners that read location see the new
        // value.
        currentLocation = location
        Log.d("rae", "onLocationChanged: 北斗位置发生改变：${location.longitude},${location.latitude}")
        callbackLocationChange(location)
        // The satellite count is derived from the same Location object that was just delivered.
        callbackGpsChange(RtdClient.getSatelliteCount(location))
    }


    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    /**
     * Keeps the base listener's handling, unlike the empty provider callbacks above.
     */
    override fun onProviderFailed(errorCode: Int, message: String?) {
        super.onProviderFailed(errorCode, message)
    }


}
