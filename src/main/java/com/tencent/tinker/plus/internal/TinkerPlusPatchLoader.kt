/*
 * Wraps the Tinker library for one Application. tryLoadPatch resolves a file under
 * directory.packageDir and hands its absolute path to TinkerInstaller. loadPatchBuildInfo turns
 * the current Tinker load result into a TinkerPatchBuildInfo. rollback uses that info to remove
 * the loaded patch when its versionName is in a given list, then tells TinkerPlusReporter.
 */
package com.tencent.tinker.plus.internal

import android.app.Application
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.plus.app.TinkerPatchBuildInfo
import com.tencent.tinker.plus.exception.TinkerPlusException
import com.tencent.tinker.plus.internal.util.TinkerPlusLog
import java.io.File

internal class TinkerPlusPatchLoader(private val context: Application) {
    companion object {
        const val TAG = "TinkerPlusPatchLoader"
    }

    private val directory = TinkerPlusDirectory(context)

    /**
     * Looked up through Tinker.with on every access instead of being kept in a field.
     */
    val tinker: Tinker
        get() = Tinker.with(context)

    /**
     * 手动加载补丁文件
     * @param pathFileName 补丁文件相对路径(相对于patch目录)
     */
    fun tryLoadPatch(pathFileName: String) {
        // pathFileName is resolved relative to directory.packageDir. A missing file throws
        // TinkerPlusException with code -2 before Tinker is ever called.
        val tinkerPatchFile = File(directory.packageDir, pathFileName)
        if (!tinkerPatchFile.exists()) {
            throw TinkerPlusException(
                -2,
                "patch file not exist: ${tinkerPatchFile.path}"
            )
        }
        TinkerPlusLog.d(TAG, "try load patch file: ${tinkerPatchFile.path}")
        TinkerInstaller.onReceiveUpgradePatch(context, tinkerPatchFile.absolutePath)
    }

    fun isPatchLoaded(like: ApplicationLike): Boolean = TinkerApplicationHelper.isTinkerLoadSuccess(like)

    /**
     * 加载当前补丁信息
     */
    fun loadPatchBuildInfo(): TinkerPatchBuildInfo? {
        // Null when Tinker holds no load result, in which case rollback does nothing.
        val tinkerLoaderResult = tinker.tinkerLoadResultIfPresent ?: return null
        return TinkerPatchBuildInfo(tinkerLoaderResult)
    }

    /**
     * 尝试根据md5回滚补丁
     * @param tinkerMd5List 本地的被标记为回滚的补丁md5
     */
    fun rollback(tinkerMd5List: List<String>) {
        val current = loadPatchBuildInfo() ?: return
        // 没有补丁加载
        if (!current.successful) return

        // The loaded versionName must match an entry in the list exactly, including case.
        if (tinkerMd5List.contains(current.versionName)) {
            TinkerPlusLog.w(TAG, "rollback tinker: ${current.tinkerId}, md5=${current.versionName}")
            // Other processes of the app are killed before the version directory derived from
            // versionName is cleaned.
            ShareTinkerInternals.killAllOtherProcess(context)
            val patchVersionDirectory = SharePatchFileUtil.getPatchVersionDirectory(current.versionName)
            tinker.cleanPatchByVersion(patchVersionDirectory)
            TinkerPlusLog.i(TAG, "rollback is ok!: ${current.tinkerId}, md5=$patchVersionDirectory")
            TinkerPlusReporter.onPatchRollback(current.tinkerId)
        }
    }
}
