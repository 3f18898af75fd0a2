/*
 * Posts notifications that open MessageActivity and cancels them in the order they were posted.
 * sendNotify takes the next id from one counter, and cancelNotify advances a second counter behind
 * it. cancelAllNotify clears every notification and moves the cancel counter up to the post
 * counter.
 */
package com.zalnero.geoartery.manager

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.geoartery.page.message.MessageActivity

/**
 * 推送通知管理
 * */
class NotificationManager {

    companion object {
        val instance: NotificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
        {
            NotificationManager()

        }
    }

    //创建通知渠道
    private fun setNotificationChannel(): NotificationUtils.ChannelConfig? {
        // Every notification uses the same channel id, so the config is rebuilt for each send but
        // describes one channel.
        val channelConfig = NotificationUtils.ChannelConfig("channel_id", "消息提醒", android.app.NotificationManager.IMPORTANCE_DEFAULT)
        channelConfig.setBypassDnd(true)
        channelConfig.setDescription("普通消息提醒")
        channelConfig.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
        channelConfig.setShowBadge(true)
        // Waits 0 ms, vibrates for 2000 ms, then pauses for 1000 ms.
        channelConfig.setVibrationPattern(longArrayOf(0, 2000, 1000))
        return channelConfig
    }


    private var id = 0

    /**
     * 通知栏发送通知
     */
    fun sendNotify(title: String?, text: String) {
        var title = title
        if (title == null) {
            title = "未知"
        }
        val context = Utils.getApp()
        val mAction = Intent(context, MessageActivity::class.java)
        mAction.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent.
        val pi = PendingIntent.getActivity(context, 0, mAction, PendingIntent.FLAG_UPDATE_CURRENT)

        // Copied into a val so the lambda captures a fixed, non-null title.
        val _title = title
        NotificationUtils.notify(id++, setNotificationChannel()) {
            it.setSmallIcon(AppUtils.getAppIconId())
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentTitle(_title).setContentText(text)
                .setDeleteIntent(null)
                .setContentIntent(pi).setAutoCancel(true)
        }
    }
    private var cancelId = 0

    /**
     * 取消通知栏
     */
    fun cancelNotify() {
        // For example, after three sends id is 3: three calls cancel ids 0, 1 and 2, and a fourth
        // only logs. Notifications dismissed by tapping do not advance cancelId.
        if (cancelId < id) {
            val currentId = cancelId
            cancelId++
            NotificationUtils.cancel(currentId)
        } else {
            Log.e("jiu", "No notification. ")
        }
    }

    /**
     * 取消所有通知栏
     */
    fun cancelAllNotify() {
        NotificationUtils.cancelAll()
        cancelId = id
    }
}
