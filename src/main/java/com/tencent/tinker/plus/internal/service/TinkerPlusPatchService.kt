/*
 * Runs one patch check on a background worker. After a configurable delay it reports the active
 * patch to the server, then queries for an available patch. It applies any rollback the server
 * asks for, then downloads and MD5-checks the patch file and hands it to TinkerPlusManager for
 * loading or to TinkerPlusIncrementManager for incremental install. start passes Options as JSON
 * in the intent extra "options", which onHandleIntent parses back. The query-and-apply block runs
 * under runOnRetry, and the preferences keep the last queried patch info, which the incremental
 * path updates with the installed file path.
 */
package com.tencent.tinker.plus.internal.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ServiceUtils
import com.google.gson.Gson
import com.tencent.tinker.plus.IncrementPatchInfo
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.api.TinkerPlusApiException
import com.tencent.tinker.plus.api.bean.TinkerPatchBean
import com.tencent.tinker.plus.api.bean.TinkerPatchPackBean
import com.tencent.tinker.plus.api.param.QueryPatchParam
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import com.tencent.tinker.plus.internal.TinkerEvent
import com.tencent.tinker.plus.internal.TinkerPlusDirectory
import com.tencent.tinker.plus.internal.TinkerPlusIncrementManager
import com.tencent.tinker.plus.internal.TinkerPlusReporter
import com.tencent.tinker.plus.internal.util.TinkerPlusLog
import com.tencent.tinker.plus.internal.util.Utils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class TinkerPlusPatchService : IntentService("TinkerPlusPatchService") {

    companion object {
        const val TAG = "TinkerPlusPatchService"

        internal fun start(context: Context, options: Options) {
            // If the service is already running, nothing is started, so only one check runs at a
            // time.
            if (ServiceUtils.isServiceRunning(TinkerPlusPatchService::class.java)) {
                TinkerPlusLog.e(TAG, "tinker plus service already running.")
                return
            }
            val intent = Intent(context, TinkerPlusPatchService::class.java)
            intent.putExtra("options", Gson().toJson(options))

            // startService returns null when the service cannot be started; this is only logged
            // and not retried.
            val intentComponent = context.startService(intent)
            if (intentComponent == null) {
                TinkerPlusLog.e(TAG, "Unable to start tinker plus service.")
            }
        }

    }

    /**
     * The defaults give a 3000 ms wait before querying and 3 attempts; a null packageName falls
     * back to the app's own package name in queryAvailablePatch.
     */
    data class Options(
        var dependsOn: String? = null,
        var packageName: String? = null,
        var queryDelay: Long = 3 * 1000,
        var retryCount: Int = 3
    )

    /**
     * These defaults stay in effect when the intent carries no "options" extra.
     */
    private var options = Options()

    /**
     * This is assigned at the top of onHandleIntent; if that step throws, the method returns
     * before anything reads it.
     */
    private lateinit var preferences: TinkerPlusPreferences

    /**
     * IntentService calls this on its worker thread, so runBlocking and delay block only that
     * thread.
     */
    override fun onHandleIntent(intent: Intent?) {
        Log.d("dev", "onHandleIntent: ")
        try {
            preferences = TinkerPlusPreferences(application)
            intent?.getStringExtra("options")?.let {
                options = GsonUtils.fromJson(it, Options::class.java)
            }
        } catch (t: Throwable) {
            TinkerPlusLog.error(TAG, t.message, t)
            return
        }

        runBlocking {
            TinkerPlusLog.d(TAG, "tinker plus will checking in ${options.queryDelay}ms")
            delay(options.queryDelay)
            try {
                // A reporting failure is caught on its own so that the patch query still runs.
                reportTinkerPatchActive()
            } catch (t: Throwable) {
                TinkerPlusLog.error(TAG, "report status failed: ${t.message}", t)
            }
            // Only an exception thrown inside this block triggers another attempt; the early
            // returns that post TinkerEvent.None count as success and end the loop.
            runOnRetry {
                val patchBean = queryAvailablePatch()
                if (patchBean == null) {
                    TinkerEvent.None.post()
                    return@runOnRetry
                }

                var patch = patchBean.patch
                // The rollback is applied before anything else. If the server also sends
                // lastFullPatch, that replaces patch, so a rollback list with a lastFullPatch X
                // installs X even when patch was null.
                if (patchBean.rollback.isNotEmpty()) {
                    onRollbackPatch(patchBean.rollback)
                    if (patchBean.lastFullPatch != null) {
                        patch = patchBean.lastFullPatch
                        TinkerPlusLog.d(TAG, "Rollback last full patch. ${patchBean.lastFullPatch}")
                    }
                }
                if (patch == null) {
                    TinkerPlusLog.d(TAG, "Services are not available patch.")
                    TinkerEvent.None.post()
                    return@runOnRetry
                }

                // 持久化保存本次更新信息
                preferences.queryPatchInfo = patch
                if (patch.isIncremental) {
                    onIncrementalPatch(patch)
                } else {
                    onAvailablePatch(patch)
                }
            }.onFailure {
                // This is reached only when every attempt threw; it logs the last exception.
                TinkerPlusLog.error(TAG, "Failed to after ${options.retryCount} attempts: ${it.message}", it)
            }
        }
    }

    /**
     * Because repeat is inline, the return inside the lambda leaves runOnRetry at the first
     * attempt that succeeds. Each failure overwrites cause, so after retryCount failures the last
     * exception is returned. With retryCount 0 or below the block never runs and the result is
     * success(null).
     */
    private suspend fun <T> runOnRetry(block: suspend () -> T): Result<T?> {
        var cause: Throwable? = null
        repeat(options.retryCount) { times ->
            cause = try {
                return Result.success(block())
            } catch (t: Throwable) {
                TinkerPlusLog.w(TAG, "${t.message}, retry ${times + 1}/${options.retryCount}.")
                t
            }
        }
        return cause?.let { Result.failure<T?>(it) } ?: Result.success(null)
    }

    private fun onRollbackPatch(rollback: List<String>) {
        TinkerPlusManager.rollbackPatch(rollback)
    }

    private suspend fun onAvailablePatch(patch: TinkerPatchPackBean) {
        val patchFile = downloadPatch(patch) ?: return
        // Only the file name is passed on, so the loader must look in the package directory that
        // downloadPatch wrote to.
        TinkerPlusManager.tryLoadPatch(patch.tinkerId, patchFile.name)
    }

    private suspend fun onIncrementalPatch(patch: TinkerPatchPackBean) {
        val downloadFile = downloadPatch(patch) ?: return
        val info = IncrementPatchInfo(
            hostTinkerId = patch.appTinkerId,
            patchTinkerId = patch.tinkerId,
            hostVersionCode = patch.appVersionCode,
            patchVersionCode = patch.versionCode,
        )
        // install may return null or a missing file; in that case nothing is recorded and no event
        // is posted.
        val patchFile = TinkerPlusIncrementManager.install(application, info, downloadFile)

        if (patchFile != null && patchFile.exists()) {
            // The stored info is re-read and written back so that it carries the installed path;
            // if nothing is stored, this step is skipped.
            preferences.queryPatchInfo?.let {
                it.patchFile = patchFile.path
                preferences.queryPatchInfo = it
            }
            TinkerEvent.Patch(true, patch.tinkerId, 0L).post()
        }
    }

    private suspend fun queryAvailablePatch(): TinkerPatchBean? {
        val patchInfo = TinkerPlusManager.loadPatchBuildInfo()
        val tinkerId = TinkerPlusManager.tinkerId
        // A stored value of 0 means no incremental version is recorded, so the build info's
        // patchVersion is used instead, which is null when no build info loads.
        var installPath: Int? = preferences.getIncrementPatchVersion(tinkerId)
        if (installPath == 0) {
            installPath = patchInfo?.patchVersion
        }
        val hostTinkerId = TinkerPlusManager.hostTinkerId
        val queryParam = QueryPatchParam(
            hostTinkerId = hostTinkerId,
            deviceId = preferences.deviceId,
            userid = preferences.userId,
            packageName = options.packageName ?: packageName,
            versionCode = AppUtils.getAppVersionCode(),
            tinkerId = tinkerId,
            patchVersionCode = installPath,
            deviceInfo = Utils.newTinkerDeviceParam(application)
        )

        TinkerPlusLog.d(TAG, "loaded patch info: $patchInfo")
        TinkerPlusLog.i(TAG, "query patch params: $queryParam")

        // Only TinkerPlusApiException becomes null, which means no retry and a None event; any
        // other exception propagates to runOnRetry and causes another attempt.
        return try {
            val patchBean = TinkerPlusManager.tinkerWebApi.queryPatch(queryParam)
            patchBean
        } catch (e: TinkerPlusApiException) {
            TinkerPlusLog.warn(TAG, "query tinker patch error:  ${e.message}")
            null
        }
    }

    /**
     * The patch is written to a separate download file and moved to the package file only after
     * the MD5 matches, so the package file holds only verified content.
     */
    private suspend fun downloadPatch(patch: TinkerPatchPackBean): File? {
        val tinkerDirectory = TinkerPlusDirectory(application)
        val patchFile = tinkerDirectory.newTinkerPackageFile(patch.tinkerId)
        val downloadFile = tinkerDirectory.newTinkerDownloadFile(patch.tinkerId)

        // A package file that already matches the MD5 is reused without a network request.
        if (md5Equal(patchFile, patch.fileMd5)) {
            TinkerPlusLog.w(TAG, "patch file already downloaded: $patchFile, return file.")
            return patchFile
        }

        try {
            val patchFileUri = patch.downloadUri
            val response = TinkerPlusManager.tinkerWebApi.downloadPatchFile(patchFileUri)
            FileIOUtils.writeFileFromIS(downloadFile, response.byteStream())
        } catch (t: Throwable) {
            TinkerPlusReporter.onPatchDownloadFailed(patch.tinkerId, t.message, t)
            return null
        }

        if (!md5Equal(downloadFile, patch.fileMd5)) {
            TinkerPlusLog.e(TAG, "patch md5 not match! delete file: $downloadFile")
            FileUtils.delete(downloadFile)
            TinkerPlusReporter.onPatchDownloadFailed(patch.tinkerId, "patch md5 not match! delete file: $downloadFile", null)
            return null
        }
        FileUtils.move(downloadFile, patchFile)
        TinkerPlusReporter.onPatchDownloadSuccess(patch.tinkerId)
        return patchFile
    }

    /**
     * 调用上报补丁安装成功接口
     */
    private fun reportTinkerPatchActive() {
        val preferences = TinkerPlusPreferences(application)
        val incrementTinkerId = preferences.incrementTinkerId
        val hostTinkerId = TinkerPlusManager.hostTinkerId
        // When the stored incremental id equals the host id (ignoring case), that incremental id
        // is reported; otherwise the current tinkerId is reported. In both cases the report is
        // skipped if the preferences already mark the patch as active.
        if (incrementTinkerId.isNullOrEmpty() || !incrementTinkerId.equals(hostTinkerId, ignoreCase = true)) {
            val tinkerId = TinkerPlusManager.tinkerId
            if (!preferences.isPatchActive(tinkerId)) {
                TinkerPlusReporter.onPatchActive(tinkerId)
            } else {
                TinkerPlusLog.d("reportTinkerPatchActive", "patch is active: $tinkerId, but don't report to server.")
            }
        } else {
            if (!preferences.isPatchActive(incrementTinkerId)) {
                TinkerPlusReporter.onPatchActive(incrementTinkerId)
            }
        }
    }

    /**
     * This returns false when the file is missing or when md5 is null; hex case is ignored in the
     * comparison.
     */
    private fun md5Equal(file: File, md5: String?): Boolean {
        var result = false
        if (file.exists()) {
            val fileMD5ToString = FileUtils.getFileMD5ToString(file)
            result = fileMD5ToString.equals(md5, true)
        }
        return result
    }

}
