/*
 * Opens this app's system details page through ACTION_APPLICATION_DETAILS_SETTINGS with a package
 * URI. When no activity handles that intent, it falls back to the general settings screen.
 */
package com.zalnero.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 打开应用的白名单（自启动/后台运行）设置页
 */
object UWhiteListSettingUtils {

    /**
     * 打开本应用的设置详情页，用户在其中允许自启动与后台运行
     */
    @JvmStatic
    fun enterWhiteListSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
