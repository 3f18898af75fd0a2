/*
 * Builds one shared foreground-service notification for background location. On first access the
 * constructor gets the system NotificationManager, registers the notification channel on API 26
 * and above, and then builds the notification. Callers then read the prebuilt notification through
 * getNotification() or the notification property.
 */
package com.zalnero.base.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * @ClassName FrontNotificationHelper
 * @Description 前台服务通知助手
 */
class FrontNotificationHelper private constructor() {
    /**
     * Fetched once in the constructor from the application context; the channel setup checks it
     * for null before using it.
     */
    private val mNotificationManager: NotificationManager?

    private var mNotification: Notification? = null

    /**
     * The channel is registered before the notification that names it is built.
     */
    init {
        mNotificationManager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        initNotificationChannel()
        setUpNotification()
    }

    private fun initNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun setUpNotification() {
        val builder = Notification.Builder(Utils.getApp())
        // The content intent uses a custom action with no target class, so tapping the
        // notification opens whichever activity declares that action; NEW_TASK lets it start
        // outside an existing task.
        val nfIntent = Intent()
        //打开APP自定义intent
        nfIntent.action = "android.intent.action.notify.MAIN"
        nfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Despite its name, flags holds the app icon resource id. It is used as the small icon and
        // decoded into the large icon bitmap.
        val flags = AppUtils.getAppIconId()
        builder
            .setContentIntent(PendingIntent.getActivity(Utils.getApp(), 0, nfIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))
            .setLargeIcon(BitmapFactory.decodeResource(Utils.getApp().getResources(), flags))
            .setAutoCancel(true)
            .setSmallIcon(flags)
            .setContentTitle("正在后台定位")
            .setContentText("定位进行中")
            .setWhen(System.currentTimeMillis())
        // The channel id is set only on API 26 and above; the notification is built on every API.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(PUSH_CHANNEL_ID)
        }
        mNotification = builder.build()
        // Set after build, this replaces the default flags so only the default sound is applied.
        mNotification!!.defaults = Notification.DEFAULT_SOUND
    }

    fun getNotification(): Notification? {
        return mNotification
    }
    /**
     * The getter is renamed so it does not clash on the JVM with the explicit getNotification()
     * function, which has the same signature.
     */
    @get:JvmName("notification")
    val notification get() = getNotification()

    companion object {
        private const val PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID"
        private const val PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME"
        // Created lazily by instance and kept for the life of the process.
        private var frontNotificationHelper: FrontNotificationHelper? = null

        /**
         * 获取实例
         *
         * @return FrontNotificationHelper
         */
        @JvmStatic
        val instance: FrontNotificationHelper?
            get() {
                // The second null check inside the lock stops two threads that both saw null from
                // each constructing a helper.
                if (frontNotificationHelper == null) {
                    synchronized(FrontNotificationHelper::class.java) {
                        if (frontNotificationHelper == null) {
                            frontNotificationHelper = FrontNotificationHelper()
                        }
                    }
                }
                return frontNotificationHelper
            }
    }
}
