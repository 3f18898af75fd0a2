package com.tencent.tinker.plus

import android.content.Context
import io.sigpipe.jbsdiff.Patch
import java.io.File

/**
 * Merges an incremental patch (bsdiff format) with the installed APK into a new APK.
 */
class IncrementPatchManager(private val context: Context) {

    /**
     * The patch only fits the host it was built against, so the installed build must be that host.
     */
    fun merge(info: IncrementPatchInfo, patchFile: File, targetFile: File): Result<File> = runCatching {
        @Suppress("DEPRECATION")
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        check(versionCode == info.hostVersionCode && info.hostTinkerId.equals(TinkerPlusManager.hostTinkerId, true)) {
            "patch host ${info.hostTinkerId}/${info.hostVersionCode} is not the installed " +
                    "${TinkerPlusManager.hostTinkerId}/$versionCode"
        }
        val hostApk = File(context.packageCodePath)
        targetFile.parentFile?.mkdirs()
        try {
            targetFile.outputStream().use { out ->
                Patch.patch(hostApk.readBytes(), patchFile.readBytes(), out)
            }
        } catch (t: Throwable) {
            targetFile.delete()
            throw t
        }
        targetFile
    }
}
