/*
 * Sets or clears the launcher badge count. clear checks Build.BRAND and on a match calls
 * setHuaWeiBadge with zero, which goes through the launcher's content provider. The other helpers
 * post notifications on a badge-enabled channel. setMiuiBadge11 also writes the count into the
 * notification's extraNotification object by reflection, and getMiuiVersion reads a system
 * property the same way.
 */
package com.zalnero.geoartery.util

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.geoartery.R

object AppBadgeHelper {
    fun setBadge(number: Int) {
    }

    /**
     * Calls the hidden SystemProperties.get by reflection and keeps only the leading digits, so
     * "12abc" gives 12; any failure, or a value with no leading digits, yields 0.
     */
    private fun getMiuiVersion(): Int {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod("get", String::class.java)
            val version = (get.invoke(null, "ro.miui.ui.version.code") as String)
                .let { Regex("^[0-9]+").find(it)?.value }
                ?.toInt()
                ?: 0
            version
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Creating a channel that already exists with the same id is permitted, so this can run before
     * every notification; setShowBadge(true) lets the count show on the icon.
     */
    private fun createNotificationChannel(): NotificationChannelCompat {
        val app = Utils.getApp()
        val channel = NotificationChannelCompat.Builder(
            "APP_UNDO_BADGE", NotificationManagerCompat.IMPORTANCE_DEFAULT
        ).setName("待办角标通知")
            .setShowBadge(true)
            .setVibrationEnabled(false)
            .setDescription("田长待办事项角标通知")
            .build()
        val managerCompat = NotificationManagerCompat.from(app)
        managerCompat.createNotificationChannel(channel)
        return channel
    }

    // 待办角标设置
    private fun setMiuiBadge11(number: Int) {
        runCatching {
            val app = Utils.getApp()
            val channel = createNotificationChannel()
            val notification = NotificationCompat.Builder(app, channel.id)
                .setSmallIcon(R.drawable.icon_setting_message_item)
                .setNumber(number)
                .build()
            // extraNotification and setMessageCount are looked up by reflection on the built
            // Notification; if either is absent, runCatching logs the error instead of throwing.
            val extraNotification = notification.javaClass
                .getDeclaredField("extraNotification").get(notification)
            extraNotification.javaClass.getDeclaredMethod(
                "setMessageCount",
                Int::class.java
            ).invoke(extraNotification, number)
        }.onFailure {
            Log.e("rae", "setMiuiBadge11: 设置小米角标异常", it)
        }
    }

    private fun setMiuiBadge12(number: Int) {
        val app = Utils.getApp()
        val channel = createNotificationChannel()
        val builder = NotificationCompat.Builder(app, channel.id)
            .setSmallIcon(R.drawable.icon_setting_message_item)
            .setNumber(number)
            .setContentTitle("您有${number}条待办任务")
            .setContentText("请打开App查看")
            .build()
        val managerCompat = NotificationManagerCompat.from(app)
        // Uses a fixed id, so each call replaces the previous count notification rather than
        // adding another.
        managerCompat.notify(2024, builder)
    }

    fun clear() {
        // Uppercasing makes the brand match case-insensitive; on other brands the badge is left
        // unchanged.
        if (Build.BRAND.uppercase().contains("HUAWEI")) {
            setHuaWeiBadge(0)
        }
    }

    private fun setHuaWeiBadge(number: Int) {
        try {
            Log.d("rae", "setHuaWeiBadge: 设置华为角标数量：${number}")
            val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            val app = Utils.getApp()
            // Calls change_badge on the launcher provider with the package, launcher activity
            // class and count; any exception, such as a missing provider, is only logged.
            app.contentResolver.call(
                uri,
                "change_badge",
                null,
                bundleOf(
                    "package" to AppUtils.getAppPackageName(),
                    "class" to ActivityUtils.getLauncherActivity(),
                    "badgenumber" to number
                )
            )
        } catch (e: Exception) {
            Log.e("rae", "setHuaWeiBadge: 不支持设置角标", e)
        }
    }
}
