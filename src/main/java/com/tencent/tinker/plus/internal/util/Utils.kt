/*
 * Gathers the data sent with a report. App identity comes from the package manager, and the device
 * part holds storage, screen size and the last GPS position. The user id, the Tinker load result
 * and the stored patch details come from preferences. newTinkerReportBean calls both parameter
 * builders and combines their output into one TinkerReportParam. It can throw when the package
 * manager does not know the app's own package. isXposedExists separately checks whether a
 * throwable passed through the XposedBridge class.
 */
package com.tencent.tinker.plus.internal.util

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.api.param.TinkerAppInfoParam
import com.tencent.tinker.plus.api.param.TinkerDeviceParam
import com.tencent.tinker.plus.api.param.TinkerReportParam
import com.tencent.tinker.plus.app.TinkerPlusPreferences

internal object Utils {
    /**
     * Matches by substring on each frame's class name, so any class whose name contains that text
     * counts. A throwable with an empty stack trace returns false.
     */
    fun isXposedExists(thr: Throwable): Boolean {
        for (element in thr.stackTrace) {
            if (element.className != null && element.className.contains("de.robv.android.xposed.XposedBridge")) {
                return true
            }
        }
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun newTinkerReportBean(context: Context, reportType: String, tinkerId: String): TinkerReportParam {
        val prefHelper = TinkerPlusPreferences(context)
        val appInfoParam = newTinkerAppInfoParam(context)
        val deviceParam = newTinkerDeviceParam(context)
        val tinkerLoadResult = Tinker.with(context).tinkerLoadResultIfPresent
        val patchInfo = prefHelper.queryPatchInfo
        // The stored patch's package name replaces the running app's only when it has a
        // non-whitespace character. isBlank already covers the empty case.
        patchInfo?.packageName?.takeIf { it.isNotEmpty() && !it.isBlank() }?.let {
            appInfoParam.packageName = it
        }

        return TinkerReportParam(
            reportType,
            prefHelper.userId,
            tinkerId,
            tinkerLoadResult,
            deviceParam,
            appInfoParam
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun newTinkerAppInfoParam(context: Context): TinkerAppInfoParam {
        val pkgName = context.packageName
        val packageInfo = context.packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA)
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val versionCode = packageInfo.versionCode
        // A missing version name becomes an empty string.
        val versionName = packageInfo.versionName.orEmpty()
        val tinkerId = TinkerPlusManager.hostTinkerId

        return TinkerAppInfoParam(
            appName,
            pkgName,
            versionCode,
            versionName,
            tinkerId
        )
    }

    fun newTinkerDeviceParam(context: Context): TinkerDeviceParam {
        val prefHelper = TinkerPlusPreferences(context)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var deviceLocation: Location? = null
        // Both fine and coarse location must be granted. If either is missing, or there is no last
        // GPS fix, the location stays null.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            deviceLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }

        // Without a location, longitude and latitude are sent as 0.0, the same values a real fix
        // at that point would give.
        return TinkerDeviceParam(
            prefHelper.deviceId,
            SDCardUtils.getExternalTotalSize(),
            SDCardUtils.getExternalAvailableSize(),
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight(),
            ScreenUtils.getScreenDensityDpi(),
            deviceLocation?.longitude ?: 0L.toDouble(),
            deviceLocation?.latitude ?: 0L.toDouble()
        )
    }
}
