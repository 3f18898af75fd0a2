/*
 * Reports each finished patch run with an id, a success flag, the cost time and the whole result
 * as JSON. A failed apply also raises a per-checksum error count, and the result then goes to the
 * default service.
 */
package com.tencent.tinker.plus.internal.service

import com.google.gson.Gson
import com.tencent.tinker.lib.service.DefaultTinkerResultService
import com.tencent.tinker.lib.service.PatchResult
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import com.tencent.tinker.plus.internal.TinkerPlusReporter
import java.io.File

internal class TinkerPlusResultService : DefaultTinkerResultService() {
    override fun onPatchResult(result: PatchResult?) {
        result?.let {
            val prefHelper = TinkerPlusPreferences(application)
            val patchInfo = prefHelper.queryPatchInfo

            // Starts from the stored patch's id, or the literal "NULL" when none is stored. Only a
            // successful run replaces it with NEW_TINKER_ID from the patch file's meta properties.
            var tinkerId = patchInfo?.tinkerId ?: "NULL"
            if (it.isSuccess) {
                val properties = ShareTinkerInternals.fastGetPatchPackageMeta(
                    File(it.rawPatchFilePath)
                )
                if (properties != null) {
                    tinkerId = properties.getProperty("NEW_TINKER_ID")
                }
            }

            if (!it.isSuccess) {
                // Errors while reading or writing the counter are swallowed, so the report below
                // still goes out.
                runCatching<Unit> {
                    patchInfo?.fileMd5?.let { md5 ->
                        prefHelper.setPatchApplyErrorCount(
                            md5, prefHelper.getPatchApplyErrorCount(md5) + 1
                        )
                    }
                }
            }

            TinkerPlusReporter.onPatchApplied(
                tinkerId, it.isSuccess, it.totalCostTime, Gson().toJson(it)
            )
        }
        // This runs even when result is null, so the base service sees every call.
        super.onPatchResult(result)
    }

    /**
     * Answers false for every result, so the base service is never asked to kill the process.
     */
    override fun checkIfNeedKill(result: PatchResult?): Boolean = false
}
