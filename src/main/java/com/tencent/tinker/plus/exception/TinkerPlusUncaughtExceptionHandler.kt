/*
 * Replaces the default uncaught-exception handler and chains to the one that was installed before
 * it. When a patch is loaded, each crash first runs a fast-crash check. A crash within 10 seconds
 * of application start raises a per-patch-version counter, and the patch is cleaned on the third
 * such crash. It then walks the cause chain looking for the pre-verified class conflict reported
 * under Xposed, and on a match it cleans and disables the patch and calls
 * TinkerPlusManager.killSelf. The crash is then passed to the previous handler, if there was one.
 */
package com.tencent.tinker.plus.exception

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.internal.util.TinkerPlusLog
import com.tencent.tinker.plus.internal.util.Utils

internal class TinkerPlusUncaughtExceptionHandler(
    private val context: Application,
) :
    Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so it is whichever default handler was set just before
     * fastCrashProtect ran; it may be null, and then nothing is forwarded.
     */
    private val ueh = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        // tinker崩溃检测
        tinkerFastCrashProtect()

        // 检测Xposed环境下的pre-verified类冲突，必要时清除补丁
        tinkerPreVerifiedCrashHandler(e)

        ueh?.uncaughtException(t, e)
    }

    /**
     * Example: start at 1000 ms and crash at 8000 ms give 7000 < 10000, so the crash counts. A
     * stored count of 2 becomes 3, which reaches MAX_CRASH_COUNT, so the patch is cleaned and the
     * count is not written. The boolean result is not used by uncaughtException.
     */
    private fun tinkerFastCrashProtect(): Boolean {
        if (!TinkerPlusManager.isPatchLoaded) {
            return false
        }
        val appLike = TinkerPlusManager.applicationLike
        val launchTime = appLike.applicationStartElapsedTime
        val crashTime = SystemClock.elapsedRealtime()
        if (crashTime - launchTime < QUICK_CRASH_ELAPSE) {
            val currentVersion = TinkerApplicationHelper.getCurrentVersion(appLike)
            if (ShareTinkerInternals.isNullOrNil(currentVersion)) {
                return false
            }
            // Same preferences file as TinkerPlusPreferences, keyed by the raw version string.
            // commit writes synchronously so the count survives the process dying right after.
            val sp = context.getSharedPreferences("tinker_share_config", Context.MODE_MULTI_PROCESS)
            var fastCrashCount = sp.getInt(currentVersion, 0) + 1
            if (fastCrashCount >= MAX_CRASH_COUNT) {
                TinkerApplicationHelper.cleanPatch(appLike)
                TinkerPlusLog.e(
                    TAG,
                    "tinker has fast crash more than $fastCrashCount, we just clean patch!"
                )
                return true
            } else {
                sp.edit().putInt(currentVersion, fastCrashCount).commit()
                TinkerPlusLog.e(TAG, "tinker has fast crash $fastCrashCount times")
            }
        }
        return false
    }

    /**
     * sIsVerified latches once any cause satisfies Utils.isXposedExists. From then on, that cause
     * and deeper ones are checked for an IllegalAccessError whose message contains
     * DALVIK_XPOSED_CRASH. Only the first match is acted on, and the method returns.
     */
    private fun tinkerPreVerifiedCrashHandler(error: Throwable?) {
        if (!TinkerPlusManager.isPatchLoaded) {
            TinkerPlusLog.w(TAG, "tinker is not loaded")
            return
        }
        var sIsVerified = false
        var cause = error
        while (cause != null) {
            if (!sIsVerified) {
                sIsVerified = Utils.isXposedExists(cause)
            }
            if (sIsVerified && cause is IllegalAccessError) {
                val message: String? = cause.message
                if (message != null && message.contains(DALVIK_XPOSED_CRASH)) {
                    TinkerPlusLog.e(TAG, "have xposed: just clean tinker")
                    TinkerApplicationHelper.cleanPatch(TinkerPlusManager.applicationLike)
                    ShareTinkerInternals.setTinkerDisableWithSharedPreferences(TinkerPlusManager.applicationLike.application)
                    TinkerPlusManager.killSelf(context)
                    return
                }
            }
            cause = cause.cause
        }
    }

    companion object {

        const val TAG = "TinkerPlusExceptionHandler.AndroidRuntime"

        /**
         * Tinker防护最大崩溃次数
         */
        const val MAX_CRASH_COUNT = 3
        const val DALVIK_XPOSED_CRASH =
            "Class ref in pre-verified class resolved to unexpected implementation"
        /**
         * Milliseconds, compared with the difference between two SystemClock.elapsedRealtime
         * readings.
         */
        const val QUICK_CRASH_ELAPSE = 10 * 1000

        /**
         * Must run after any handler that should still receive crashes has been installed, because
         * the new handler captures the current default when it is constructed.
         */
        internal fun fastCrashProtect(context: Application) {
            Thread.setDefaultUncaughtExceptionHandler(TinkerPlusUncaughtExceptionHandler(context))
        }
    }

}
