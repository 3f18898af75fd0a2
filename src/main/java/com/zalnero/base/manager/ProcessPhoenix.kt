/*
 * Restarts the app in two steps: it starts the launch activity in a fresh task, with CLEAR_TASK
 * removing the old activities, and then kills the current process. Without a launch intent,
 * nothing happens.
 */
package com.zalnero.base.manager

import android.content.Context
import android.content.Intent
import android.os.Process

/**
 * 重启应用：重新打开启动页并结束当前进程
 */
object ProcessPhoenix {

    @JvmStatic
    fun triggerRebirth(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
