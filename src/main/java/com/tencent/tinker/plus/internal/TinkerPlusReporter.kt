/*
 * Collects patch lifecycle reporting in one place. The download, apply and rollback methods log,
 * post a TinkerEvent and send a report of a fixed type, while onPatchActive only reports, once per
 * tinkerId. report builds and sends each report on Dispatchers.IO, so callers return at once and
 * never see a failure; errors are only logged. Each report starts from Utils.newTinkerReportBean
 * and gets extra fields from the caller's block. The optional after callback runs only when
 * reportPatchState returns without throwing.
 */
package com.tencent.tinker.plus.internal

import android.util.Log
import com.google.gson.Gson
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.api.param.TinkerReportParam
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import com.tencent.tinker.plus.internal.util.TinkerPlusLog
import com.tencent.tinker.plus.internal.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Tinker 上报
 * 将需要上报的统一到一处获取
 * @see TinkerEvent 提供事件订阅，如需要监听上报事件
 */
internal object TinkerPlusReporter {
    private const val TAG = "TinkerPlusReporter"

    /**
     * 通知Patch 应用的结果
     * @param tinkerId 补丁Id
     * @param success 应用结果
     * @param cost 应用耗时
     * @param message 消息
     */
    fun onPatchApplied(tinkerId: String, success: Boolean, cost: Long, message: String?) {
        // 发送事件
        TinkerEvent.Patch(success, tinkerId, cost, message).post()
        if (success) {
            report("PATCH_APPLY_SUCCESS", tinkerId) {
                put("cost", cost)
            }
        } else {
            // Failure reports add tinkerId, the message and filtered logcat. A missing message is
            // sent as the literal "null". The logcat is read inside the block, so it runs on the
            // IO dispatcher, and a failed read becomes the string "null".
            report("PATCH_APPLY_FAILED", tinkerId) {
                // 失败时才
                put("tinkerId", tinkerId)
                put("cost", cost)
                put("message", message ?: "null")
                put("logcat", readTinkerLogcat().toString())
            }
        }
        TinkerPlusLog.d(TAG, "onPatchApplied: tinkerId=$tinkerId, success=$success, cost=$cost, message=$message")
    }

    /**
     * 补丁已经下载，本地Id
     * @param tinkerId 补丁Id
     */
    fun onPatchDownloadSuccess(tinkerId: String) {
        report("DOWNLOAD_SUCCESS", tinkerId)
        TinkerEvent.Download(true, tinkerId).post()
        TinkerPlusLog.i(TAG, "onPatchDownloadSuccess: tinkerId=$tinkerId")
    }

    /**
     * 补丁下载失败
     * @param tinkerId 补丁Id
     * @param message 失败消息
     * @param throwable 异常信息
     */
    fun onPatchDownloadFailed(tinkerId: String, message: String?, throwable: Throwable?) {
        TinkerPlusLog.e(
            TAG, "onPatchDownloadFailed: tinkerId=$tinkerId, message=$message, throwable=$throwable"
        )
        TinkerEvent.Download(false, tinkerId, message, throwable).post()
        report("DOWNLOAD_FAILED", tinkerId) {
            // Unlike apply failures, a missing message is sent as an empty string here. The stack
            // trace is added only when a throwable is given.
            put("message", message ?: "")
            throwable?.let {
                put("throwable", Log.getStackTraceString(throwable))
            }
        }
    }

    /**
     * 应用加载生效
     * @param tinkerId 补丁Id
     */
    fun onPatchActive(tinkerId: String) {
        // 检查是否上报过
        val context = TinkerPlusManager.application ?: return
        val preferences = TinkerPlusPreferences(context)
        // 保证TinkerId 只上传一次
        if (preferences.isPatchActive(tinkerId)) return
        // The flag is set only after the report went through. A failed upload leaves it unset, so
        // a later call reports again.
        report("PATCH_ACTIVE", tinkerId, after = {
            preferences.setPatchActive(tinkerId)
        })
    }

    /**
     * 补丁进行了回滚
     * @param tinkerId 补丁id
     */
    fun onPatchRollback(tinkerId: String) {
        TinkerEvent.Rollback(tinkerId).post()
        report("PATCH_ROLLBACK", tinkerId)
    }

    /**
     * 上传，携带一些公共参数
     * @param reportType 上报类型
     */
    private fun report(
        reportType: String,
        tinkerId: String,
        after: (() -> Unit)? = null,
        block: (TinkerReportParam.() -> Unit)? = null
    ) {
        // Each call launches in its own MainScope but switches to Dispatchers.IO, so the block and
        // the upload never run on the main thread.
        val coroutineScope = MainScope()
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // Without an application nothing is built or sent, and after is not run.
                val application = TinkerPlusManager.application ?: return@launch
                val tinkerReport =
                    Utils.newTinkerReportBean(application, reportType, tinkerId)
                        .also {
                            block?.invoke(it)
                        }
                val json = Gson().toJson(tinkerReport)
                TinkerPlusLog.d(TAG, "[Report ${tinkerReport.reportType}]: $json")
                TinkerPlusManager.tinkerWebApi.reportPatchState(reportType, tinkerReport)
                after?.invoke()
            } catch (e: Throwable) {
                // Catches anything thrown by the block, the upload or after.
                TinkerPlusLog.error(TAG, "report failed: ${e.message}", e)
            }
        }
    }

    /**
     * 获取Logcat信息
     *
     * 耗电? 需要根据失败类型来上传Logcat
     */
    internal fun readTinkerLogcat(): String? {
        var process: Process? = null
        try {
            // logcat -d dumps the current buffer and exits, with stderr merged into the stream
            // being read.
            process = ProcessBuilder("logcat", "-d").apply { redirectErrorStream(true) }.start()
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val builder = StringBuilder()
            var line: String? = ""
            while (bufferedReader.readLine().also { line = it } != null) {
                val current = line
                // Keeps only lines containing "Tinker" (case-sensitive), each followed by a
                // newline. A line that mentions only "tinker" is dropped.
                if (current != null && current.contains("Tinker")) {
                    builder.append(current)
                    builder.append("\n")
                }
            }
            bufferedReader.close()
            process.waitFor()
            return builder.toString()
        } catch (e: Throwable) {
            // Any failure starting or reading the process yields null, and finally still destroys
            // the process.
            return null
        } finally {
            process?.destroy()
        }
    }
}
