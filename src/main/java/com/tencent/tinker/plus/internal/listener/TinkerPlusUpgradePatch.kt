/*
 * Wraps Tinker's upgrade patch step so that a failed attempt is reported with the patch path, the
 * emergency-mode flag and the result. Successful attempts pass through with no extra work.
 */
package com.tencent.tinker.plus.internal.listener

import android.content.Context
import com.tencent.tinker.lib.patch.UpgradePatch
import com.tencent.tinker.lib.service.PatchResult
import com.tencent.tinker.plus.internal.TinkerPlusReporter
import com.tencent.tinker.plus.internal.util.TinkerPlusLog

internal class TinkerPlusUpgradePatch(context: Context) : UpgradePatch() {
    override fun tryPatch(
        context: Context?,
        tempPatchPath: String?,
        useEmergencyMode: Boolean,
        patchResult: PatchResult?
    ): Boolean {
        // The base patch runs first, and its boolean is returned unchanged. This override only
        // adds reporting.
        val ret = super.tryPatch(context, tempPatchPath, useEmergencyMode, patchResult)
        // The tinker id is the part of the file name from "tinker_id" up to ".zip"
        val tinkerId = tempPatchPath?.let { tinkerPatchPath ->
            tinkerPatchPath.substring(
                tinkerPatchPath.lastIndexOf("tinker_id"), tinkerPatchPath.lastIndexOf(".zip")
            )
        }

        if (!ret) {
            // A null or empty id suppresses both the warning and the report.
            if (!tinkerId.isNullOrEmpty()) {
                TinkerPlusLog.w("TinkerPlusUpgradePatch", "tryPatch failed!  $tempPatchPath")
                TinkerPlusReporter.onPatchApplied(
                    tinkerId, false, 0,
                    "TinkerPlusUpgradePatch tryPatch failed! tinker file: $tempPatchPath " +
                            "useEmergencyMode=$useEmergencyMode, " +
                            "result=$patchResult"
                )
            }
        }
        return ret
    }
}
