/*
 * Records a device snapshot: storage, screen and location values come from the caller, while
 * build, OS, CPU and clock values default from Android.
 */
package com.tencent.tinker.plus.api.param

import android.os.Build
import android.os.SystemClock

/**
 * Defaults are evaluated per instance, so systemTime and elapsedRealtime show construction time,
 * and cpuAbi lists every supported ABI comma-separated.
 */
data class TinkerDeviceParam(
    val deviceId: String,

    val storageTotalSize: Long,
    val storageAvailableSize: Long,

    val screenWidth: Int,
    val screenHeight: Int,
    val dpi: Int,

    val longitude: Double,
    val latitude: Double,

    val deviceName: String = Build.PRODUCT,
    val deviceBrand: String = Build.BRAND,
    val deviceModel: String = Build.MODEL,

    val osVersion: String = Build.VERSION.BASE_OS,
    val sdkVersion: Int = Build.VERSION.SDK_INT,
    val sdkName: String = Build.VERSION.RELEASE,
    val cpuAbi: String = Build.SUPPORTED_ABIS.joinToString(),

    val systemTime: Long = System.currentTimeMillis(),
    val elapsedRealtime: Long = SystemClock.elapsedRealtime(),
)
