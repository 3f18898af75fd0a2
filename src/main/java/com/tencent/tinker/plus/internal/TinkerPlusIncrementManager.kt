/*
 * Turns a downloaded increment patch into a merged file, reusing an earlier result when a sibling
 * ".ok" file holds the matching MD5. Each companion install call creates a fresh
 * IncrementPackageInstaller, which asks IncrementPatchManager to merge and reports timing and
 * outcome to TinkerPlusReporter. On success it writes the .ok marker and records the tinkerId and
 * patch version in TinkerPlusPreferences. On failure it deletes the patch, the output and the
 * patch's marker.
 */
package com.tencent.tinker.plus.internal

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.tencent.tinker.plus.IncrementPatchInfo
import com.tencent.tinker.plus.IncrementPatchManager
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import com.tencent.tinker.plus.internal.util.TinkerPlusLog
import java.io.File

class TinkerPlusIncrementManager {

    companion object {

        private const val TAG = "TinkerPlusIncrementManager"

        /**
         * Merges the patch file into a new increment file, returns null if merging fails.
         */
        suspend fun install(
            application: Application,
            patchInfo: IncrementPatchInfo,
            patchFile: File
        ): File? =
            IncrementPackageInstaller(application).install(patchInfo, patchFile)

    }

    private class IncrementPackageInstaller(private val context: Context) {

        private val tinkerDir = TinkerPlusDirectory(context)

        private val manager = IncrementPatchManager(context)

        suspend fun install(packageInfo: IncrementPatchInfo, packageFile: File): File? {
            val tinkerId = packageInfo.tinkerId
            // The target path is derived from tinkerId alone, so a repeated install for the same
            // tinkerId reaches the cached check below.
            val targetFile = tinkerDir.newTinkerIncrementFile(tinkerId)
            // A target without a matching marker, for example one left half written, falls through
            // and is merged again.
            if (targetFile.existsByOkMd5()) {
                TinkerPlusLog.w(TAG, "patch file already merged: $targetFile, return file.")
                // return the already merged file
                return targetFile
            }
            val start = System.currentTimeMillis()
            // merge returns a Result; success and failure are both reported before any cleanup,
            // with the failure's message as the reason.
            val result = manager.merge(packageInfo, packageFile, targetFile)
            val cost = System.currentTimeMillis() - start
            TinkerPlusReporter.onPatchApplied(
                tinkerId,
                result.isSuccess,
                cost,
                result.exceptionOrNull()?.message
            )
            // merge failed, remove the patch file, the target file and the patch file's ok marker
            if (!result.isSuccess) {
                TinkerPlusLog.e(TAG, "MERGE FAILED in $cost ms")
                FileUtils.delete(packageFile)
                FileUtils.delete(targetFile)
                // Removing the patch's marker as well means no later check finds a marker for a
                // patch file that no longer exists.
                FileUtils.delete(File(packageFile.parentFile, "${packageFile.name}.ok"))
                return null
            } else {
                TinkerPlusLog.i(TAG, "MERGE SUCCESSFUL in $cost ms")
                // The marker is written only after a successful merge, so existsByOkMd5 accepts
                // this file on the next call.
                targetFile.writeOkFile()
                val preferences = TinkerPlusPreferences(context)
                // set tinkerId
                preferences.incrementTinkerId = tinkerId
                // set version
                preferences.setIncrementPatchVersion(tinkerId, packageInfo.patchVersionCode)
                return targetFile
            }
        }

        suspend fun File.writeOkFile() {
            val md5 = FileUtils.getFileMD5ToString(this)
            // If the MD5 cannot be computed, no marker is written and the next install merges
            // again.
            if (!md5.isNullOrEmpty()) {
                FileIOUtils.writeFileFromString(File(parentFile, "$name.ok"), md5)
            }
        }

        private fun File.existsByOkMd5(): Boolean {
            // A missing file returns false right away without reading any marker.
            val myMd5 = if (!exists()) return false else FileUtils.getFileMD5ToString(this)
            val okMd5 = readOKMd5()
            // The comparison ignores case, so a marker holding "ABC1" matches a computed "abc1"; a
            // missing or empty marker always counts as not merged.
            return !okMd5.isNullOrEmpty() && okMd5.equals(myMd5, true)
        }

        private fun File.readOKMd5(): String? {
            val okFile = File(parentFile, "$name.ok")
            return if (!okFile.exists()) null else FileIOUtils.readFile2String(okFile)
        }

    }

}
