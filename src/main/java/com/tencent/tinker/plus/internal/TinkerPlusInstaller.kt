/*
 * Sets up Tinker at most once per instance. install stores the ApplicationLike, logs the tinker
 * and device ids, and enables crash protection and patch retry. It then routes Tinker logging
 * through TinkerPlusLog and calls TinkerInstaller.install with this library's reporters, listener,
 * result service and upgrade patch, keeping the returned Tinker. isInstalled guards against a
 * second install, and context stays null until install has assigned applicationLike.
 */
package com.tencent.tinker.plus.internal

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.lib.util.UpgradePatchRetry
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import com.tencent.tinker.plus.exception.TinkerPlusUncaughtExceptionHandler
import com.tencent.tinker.plus.internal.listener.TinkerPlusLoadReporter
import com.tencent.tinker.plus.internal.listener.TinkerPlusPatchListener
import com.tencent.tinker.plus.internal.listener.TinkerPlusPatchReporter
import com.tencent.tinker.plus.internal.listener.TinkerPlusUpgradePatch
import com.tencent.tinker.plus.internal.service.TinkerPlusResultService
import com.tencent.tinker.plus.internal.util.TinkerPlusLog

class TinkerPlusInstaller {

    // ApplicationLike instead of Application
    lateinit var applicationLike: ApplicationLike
        private set

    /**
     * The isInitialized check lets callers read context before install without an
     * UninitializedPropertyAccessException.
     */
    val context get() = if (::applicationLike.isInitialized) applicationLike.application else null

    /**
     * Reading this before install finishes throws, because it is only assigned from
     * TinkerInstaller.install's result.
     */
    lateinit var tinker: Tinker

    internal var isInstalled = false
        private set

    internal fun install(like: ApplicationLike) {
        // A second call only warns and keeps the first ApplicationLike. If a later step throws,
        // isInstalled stays false while applicationLike is already set, so a retry reassigns it.
        if (isInstalled) {
            TinkerPlusLog.w(TAG, "tinker has installed")
            return
        } else {
            applicationLike = like
        }
        // Throws a NullPointerException if the ApplicationLike has no application yet.
        val app = like.application!!
        val tinkerId = app.getTinkerId()
        val deviceId = TinkerPlusPreferences(app).deviceId
        TinkerPlusLog.i(TAG, "install tinker via ${like::class.simpleName}, tinker id=$tinkerId, device id=$deviceId")
        // crash protect
        TinkerPlusUncaughtExceptionHandler.fastCrashProtect(app)
        TinkerInstaller.setLogIml(TinkerPlusLog.impl)
        UpgradePatchRetry.getInstance(app).setRetryEnable(true)
        tinker = TinkerInstaller.install(
            like,
            TinkerPlusLoadReporter(app),
            TinkerPlusPatchReporter(app),
            TinkerPlusPatchListener(app),
            TinkerPlusResultService::class.java,
            TinkerPlusUpgradePatch(app)
        )
        // Set only after TinkerInstaller.install has returned, so a throwing install can be
        // attempted again.
        isInstalled = true
    }

    private fun Context.getTinkerId(): String? {
        // get tinker id from manifest
        val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // Yields null when the manifest meta-data has no string under TINKER_ID.
        return info.metaData.getString("TINKER_ID")
    }

    companion object {
        private const val TAG = "TinkerPlusInstaller"
    }

}
