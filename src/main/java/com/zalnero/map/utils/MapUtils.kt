/*
 * Holds stateless helpers for three jobs: percent-encoding a URI string, reading the app's display
 * label from the package manager, and formatting a Double with a fixed number of decimals.
 */
package com.zalnero.map.utils

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * description: MapUtils
 */
object MapUtils {

    /**
     * uri 编码 UTF-8.
     *
     * @param uri 待编码的uri
     * @return encode后的字符串
     */
    fun encodeURI(uri: String?): String? {
        // Characters in the allow set stay literal, so ":", "/", "?", "&", "=" and an existing "%"
        // are not escaped; other reserved or non-ASCII characters become UTF-8 percent escapes.
        return Uri.encode(uri, ":/-![].,%?&=")
    }

    /**
     * 获取应用名称
     */
    fun getAppName(appContext: Application): String {
        // Returns an empty string when the package name is empty, when the lookup throws
        // NameNotFoundException, or when any link of the label chain is null.
        if (appContext.packageName.isNullOrEmpty()) {
            return ""
        }

        val packageManager: PackageManager
        var packageInfo: PackageInfo?
        var applicationName = ""
        try {
            packageManager = appContext.packageManager
            packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
            applicationName = packageInfo?.applicationInfo?.loadLabel(packageManager)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationName
    }

    /**
     * Minimum and maximum fraction digits are both fractionDigits, so the output has exactly that
     * many decimals. For example, 1234.5678 with grouping and 2 decimals gives "1,234.57" with
     * HALF_UP and "1,234.56" with DOWN. Separators follow the default locale.
     */
    fun format(value: Double, isGrouping: Boolean, minIntegerDigits: Int, fractionDigits: Int, isHalfUp: Boolean): String {
        val decimalFormat = NumberFormat.getInstance() as DecimalFormat
        decimalFormat.isGroupingUsed = isGrouping
        decimalFormat.roundingMode = if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN
        decimalFormat.minimumIntegerDigits = minIntegerDigits
        decimalFormat.minimumFractionDigits = fractionDigits
        decimalFormat.maximumFractionDigits = fractionDigits
        return decimalFormat.format(value)
    }
}
