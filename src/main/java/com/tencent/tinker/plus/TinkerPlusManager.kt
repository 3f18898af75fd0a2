/*
 * Manages hot-patching for the whole app process as a singleton. install hands the ApplicationLike
 * to the installer and then creates the patch loader. Once both exist, isInstalled turns true and
 * patch loading, build-info reads, rollback, user-id storage and patch queries take effect. Before
 * that, most of these return null or false or do nothing, while setApiFactory and anything that
 * calls it throw. configure rebuilds the web API factory only when the base URL changes.
 */
package com.tencent.tinker.plus

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.plus.api.TinkerApiFactory
import com.tencent.tinker.plus.api.TinkerPlusApi
import com.tencent.tinker.plus.app.TinkerPatchBuildInfo
import com.tencent.tinker.plus.app.TinkerPlusParams
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import com.tencent.tinker.plus.internal.TinkerEvent
import com.tencent.tinker.plus.internal.TinkerPlusEventBus
import com.tencent.tinker.plus.internal.TinkerPlusInstaller
import com.tencent.tinker.plus.internal.TinkerPlusPatchLoader
import com.tencent.tinker.plus.internal.TinkerPlusReporter
import com.tencent.tinker.plus.internal.service.TinkerPlusPatchService
import com.tencent.tinker.plus.internal.util.TinkerPlusLog

object TinkerPlusManager {

    const val TAG = "TinkerPlusManager"
    const val TINKER_PLUS_VERSION = "1.0.3"

    private val installer = TinkerPlusInstaller()
    /**
     * Assigned only in install, so every member guarded by isInstalled can use it without hitting
     * an uninitialized lateinit.
     */
    private lateinit var patchLoader: TinkerPlusPatchLoader

    private var params = TinkerPlusParams()
    private var apiFactory: TinkerApiFactory? = null

    var enableDebug: Boolean = false
        private set

    fun setEnableDebug(enable: Boolean) {
        enableDebug = enable
    }

    /**
     * Read once from the host manifest on first access and cached; a missing id becomes an empty
     * string.
     */
    internal val hostTinkerId: String by lazy {
        ShareTinkerInternals.getManifestTinkerID(applicationLike.application).orEmpty()
    }

    private fun setParams(newParams: TinkerPlusParams) {
        // Keeps the existing factory, and its cached API, unless the base URL actually differs.
        if (params.baseUrl != newParams.baseUrl) {
            apiFactory = setApiFactory(newParams.baseUrl)
        }
        params = newParams
    }

    val tinkerWebApi: TinkerPlusApi
        get() = if (apiFactory == null) {
            setApiFactory("http://localhost").tinkerApi
        } else {
            apiFactory!!.tinkerApi
        }

    val isInstalled: Boolean
        get() = installer.isInstalled && ::patchLoader.isInitialized

    val isPatchLoaded: Boolean
        get() = isInstalled && patchLoader.isPatchLoaded(installer.applicationLike)

    internal val applicationLike: ApplicationLike
        get() = installer.applicationLike

    internal val application: Application?
        get() = installer.context

    internal val tinkerId: String
        get() {
            if (application == null) {
                return hostTinkerId
            }
            // A loaded patch records its own id under NEW_TINKER_ID; with no patch or no such key,
            // the manifest id is used.
            return getPatchTinkerId(application!!) ?: hostTinkerId
        }

    fun getPatchTinkerId(context: Context): String? {
        return Tinker.with(context).tinkerLoadResultIfPresent?.getPackageConfigByName("NEW_TINKER_ID")
    }

    fun configure(block: TinkerPlusParams.() -> Unit) {
        val params = TinkerPlusParams()
        params.block()

        // If not installed yet, the user id in the new params is silently not persisted, and a
        // changed base URL makes setParams throw.
        setParams(params)
        params.userId?.let { userId ->
            setUserId(userId)
        }
    }

    internal fun install(like: ApplicationLike) {
        Utils.init(like.application)

        installer.install(like)
        // Must follow installer.install so isInstalled only turns true once both pieces are ready.
        patchLoader = TinkerPlusPatchLoader(like.application)

        TinkerPlusLog.d(TAG, "HostTinkerId=$hostTinkerId, currentTinkerId=$tinkerId")
    }

    fun killSelf(context: Context) {
        // Other processes are killed first, because the call after this ends the current one.
        ShareTinkerInternals.killAllOtherProcess(context.applicationContext)
        Process.killProcess(Process.myPid())
    }

    fun tryLoadPatch(tinkerId: String, pathFileName: String): Result<Unit> {
        return runCatching {
            // Only an exception counts as failure. The not-installed and same-id branches just log
            // and still return success. Example: "ABC" against a current "abc" is treated as
            // already loaded.
            when {
                !isInstalled -> {
                    TinkerPlusLog.w(TAG, "tinker is not installed")
                }
                tinkerId.equals(this.tinkerId, ignoreCase = true) -> {
                    TinkerPlusLog.w(TAG, "the patch is already loaded. $tinkerId")
                }
                else -> {
                    patchLoader.tryLoadPatch(pathFileName)
                }
            }
        }.onFailure { throwable ->
            TinkerPlusReporter.onPatchApplied(
                tinkerId,
                false,
                0L,
                Log.getStackTraceString(throwable)
            )
        }
    }

    fun loadPatchBuildInfo(): TinkerPatchBuildInfo? {
        if (!isInstalled) {
            return null
        }
        return patchLoader.loadPatchBuildInfo()
    }

    fun setUserId(userId: String) {
        if (isInstalled) {
            applicationLike.application.let { context ->
                TinkerPlusPreferences(context).setUserId(userId)
            }
        }
    }

    fun setApiFactory(url: String): TinkerApiFactory {
        check(isInstalled) { "tinker is not installed" }

        val factory = apiFactory

        if (factory == null) {
            val newFactory = TinkerApiFactory(applicationLike.application, url)
            apiFactory = newFactory
            return newFactory
        } else {
            if (!factory.baseUrl.equals(url, ignoreCase = false)) {
                apiFactory = TinkerApiFactory(applicationLike.application, url)
            }
        }

        return apiFactory!!
    }

    fun observeEvent(owner: LifecycleOwner, block: (TinkerEvent) -> Unit) {
        TinkerPlusEventBus.register(owner, block)
    }

    fun rollbackPatch(rollbackTinkerIds: List<String>) {
        if (isInstalled) {
            // Ignored when not installed.
            patchLoader.rollback(rollbackTinkerIds)
        }
    }

    fun cleanAllPatch() {
        Tinker.with(application).cleanPatch()
    }

    fun installIncrementalApk(context: Activity, filePath: String?) {
        val intent = IntentUtils.getInstallAppIntent(filePath)
        // The result comes back to the activity's onActivityResult with request code 1023.
        context.startActivityForResult(intent, 1023)
    }

    fun queryTinkerPatch(context: Context): Boolean {
        if (!isInstalled) {
            return false
        }

        // Uses the configured package name, a fixed 1000 ms delay and 2 retries. The true returned
        // below only means the service was started, not that a patch was found.
        TinkerPlusPatchService.start(
            context,
            TinkerPlusPatchService.Options(
                packageName = params.packageName,
                queryDelay = 1000L,
                retryCount = 2
            )
        )

        return true
    }

}
