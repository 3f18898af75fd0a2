/*
 * Puts this service into the foreground state using the notification held by
 * FrontNotificationHelper. Callers prepare that notification first and then call startService,
 * which uses startForegroundService on Android O and later and startService before that.
 * stopService stops the service. onDestroy then leaves the foreground state.
 */
package com.zalnero.base.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * 前台Service，用于定位
 */
class LocationService : Service() {

    //启动前台service
    private fun startForegroundNotification() {
        val helper = FrontNotificationHelper.instance!!
        // If no notification has been prepared, startForeground is not called.
        if (helper.notification != null) {
            startForeground(1, helper.notification)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        // The value returned by the Service superclass decides how the system restarts the service
        // after the process is killed.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification shown by startForeground.
        stopForeground(true)
    }

    companion object {
        private const val NOTIFY_ID = 1

        private var locationService: LocationService? = null

        //配置好通知栏之后，开启服务
        fun startService(context: Context) {
            val intent = Intent(context, LocationService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        //停止Service
        fun stopService(context: Context) {
            val intent = Intent(context, LocationService::class.java)
            context.stopService(intent)
        }

        val instance: LocationService?
            get() {
                if (locationService == null) {
                    //保证多线程情况下只被实例化一次
                    synchronized(LocationService::class.java) {
                        if (locationService == null) {
                            locationService = LocationService()
                        }
                    }
                }
                return locationService
            }
    }
}
