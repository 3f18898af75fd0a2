/*
 * Reacts only to the download manager's notification-click broadcast, and opens the system
 * downloads screen.
 */
package com.zalnero.base.broadcast

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 系统下载通知被点击时打开系统的下载列表
 */
class SystemDownReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
            // NEW_TASK is required when an activity is started from a receiver's non-Activity
            // context.
            context.startActivity(
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
