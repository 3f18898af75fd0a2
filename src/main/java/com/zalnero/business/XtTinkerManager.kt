/*
 * Connects the app to the Tinker hot-patch library in two ways: it reads the build info of an
 * applied patch, and it checks for new patches and responds to them. checkTinkerPatch first
 * confirms the library class exists, then registers an event observer, sets the user id and only
 * then starts the query. This order means results from the query reach an observer that is already
 * in place. Patch events lead to an upgrade dialog whose button either installs an incremental APK
 * or restarts the app.
 */
package com.zalnero.business

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.zalnero.business.dialog.VersionUpgradeDialogFragment
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.app.TinkerPatchBuildInfo
import com.tencent.tinker.plus.internal.TinkerEvent

object XtTinkerManager {

    /**
     * The block runs only when build info exists and reports success; otherwise the call does
     * nothing.
     */
    fun loadTinkerInfo(block: (TinkerPatchBuildInfo) -> Unit) {
        val patchBuildInfo = TinkerPlusManager.loadPatchBuildInfo()
        if (patchBuildInfo == null) return
        if (!patchBuildInfo.successful) return
        block(patchBuildInfo)
    }

    fun checkTinkerPatch(context: FragmentActivity, account: String?) {
        // Uses reflection, so a missing library is logged and the method returns before any
        // TinkerPlusManager call can fail.
        val isTinkerAvailable = kotlin.runCatching {
            Class.forName("com.tencent.tinker.plus.TinkerPlusManager")
        }.isSuccess
        if (!isTinkerAvailable) {
            Log.e(
                "rae",
                "checkTinkerPatch: 请先引用tinker库：com.tencent.tinker.plus:tinker-plus-library:1.0.3"
            )
            return
        }
        TinkerPlusManager.observeEvent(context) { event ->
            when (event) {
                is TinkerEvent.Patch -> {
                    //代码补丁事件
                    if (!event.successful) return@observeEvent
                    // Only successful patch events with non-null patch info go on to a dialog.
                    val patchPackInfo = event.getPatchInfo(context) ?: return@observeEvent
                    // An incremental package whose file is missing, or a non-forced hot patch,
                    // falls to the empty branch and shows nothing.
                    when {
                        //增量包
                        patchPackInfo.isIncremental && FileUtils.isFileExists(patchPackInfo.patchFile) -> {
                            VersionUpgradeDialogFragment.show(
                                context.supportFragmentManager,
                                versionName = "v${patchPackInfo.versionName}",
                                content = patchPackInfo.patchMessage,
                                title = "发现增量版本"
                            ) {
                                TinkerPlusManager.installIncrementalApk(
                                    context,
                                    patchPackInfo.patchFile
                                )
                            }
                        }
                        //强制热更补丁
                        !patchPackInfo.isIncremental && patchPackInfo.forceOut -> {
                            VersionUpgradeDialogFragment.show(
                                context.supportFragmentManager,
                                versionName = "v${patchPackInfo.versionName}",
                                content = patchPackInfo.patchMessage,
                                title = "发现补丁版本",
                                button = "补丁已应用，立即重启"
                            ) {
                                // Restarts the app, with true also ending the current process, so
                                // the applied patch loads on the next start.
                                AppUtils.relaunchApp(true)
                            }
                        }

                        else -> {}
                    }
                }
                else -> {}
            }
        }
        //设置用户标识
        account?.apply {
            // Skipped when account is null; when present, it is set before the query runs.
            TinkerPlusManager.setUserId(this)
        }
        //检查补丁
        TinkerPlusManager.queryTinkerPatch(context)
    }
}
