/*
 * Formats log entries and sends them to Logcat, to per-day text files, or to both. Each level
 * method returns early when neither output is wanted, builds one entry through getLogValue, whose
 * header names the caller found by getFunctionName, and passes it to Log and to writeFile. The
 * shared DEBUG flag decides Logcat output for every call, while isWriteFile decides file output
 * per call. tag and tagOther pick the level method from the TYPE_ constants.
 */
package com.zalnero.base.util

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.userFileDirectoryPath
import com.zalnero.base.helper.userName
import com.zalnero.base.http.RxSchedulers
import io.reactivex.Observable
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.annotation.AnnotationRetention

object GLogUtils {

    /**
     * Shared by all level methods; while true, every entry also goes to Logcat.
     */
    private var DEBUG: Boolean = true

    fun setDebug(debug: Boolean) {
        DEBUG = debug
    }

    /**
     * Same as tag but prefixes "ZALNERO_". A level outside TYPE_VERBOSE..TYPE_ERROR matches no
     * branch and logs nothing.
     */
    fun tagOther(tagOther: String, @LEVEL logLevel: Int, vararg values: Any, isWriteFile: Boolean = false) {
        val TAG = "ZALNERO_$tagOther"
        when (logLevel){
            TYPE_VERBOSE -> v(TAG, *values, isWriteFile = isWriteFile)
            TYPE_DEBUG -> d(TAG, *values, isWriteFile = isWriteFile)
            TYPE_INFO -> i(TAG, *values, isWriteFile = isWriteFile)
            TYPE_WARN -> w(TAG, *values, isWriteFile = isWriteFile)
            TYPE_ERROR -> e(TAG, *values, isWriteFile = isWriteFile)
        }
    }

    /**
     * Uses the tag as given, without the prefix that tagOther adds.
     */
    fun tag(tag: String, @LEVEL logLevel: Int, vararg values: Any, isWriteFile: Boolean = false) {
        when (logLevel){
            TYPE_VERBOSE -> v(tag, *values, isWriteFile = isWriteFile)
            TYPE_DEBUG -> d(tag, *values, isWriteFile = isWriteFile)
            TYPE_INFO -> i(tag, *values, isWriteFile = isWriteFile)
            TYPE_WARN -> w(tag, *values, isWriteFile = isWriteFile)
            TYPE_ERROR -> e(tag, *values, isWriteFile = isWriteFile)
        }
    }

    /**
     * As tag, and with toast true the values are also shown as a short toast, joined as the log
     * joins them, e.g. "任务领取：任务保存失败  |  rwbh - 1".
     */
    fun tag(tag: String, @LEVEL logLevel: Int, vararg values: Any, isWriteFile: Boolean = false, toast: Boolean) {
        tag(tag, logLevel, *values, isWriteFile = isWriteFile)
        if (toast) ToastUtils.showShort(values.joinToString("  |  "))
    }

    fun v(tag: String, vararg values: Any, isWriteFile: Boolean = false) {
        // Returns before any formatting when the entry goes nowhere; with DEBUG off and
        // isWriteFile on, the entry reaches only the file. The other level methods follow the same
        // pattern.
        if (!DEBUG && !isWriteFile) return
        val logValue = getLogValue(*values)
        if (DEBUG)
            Log.v(tag, logValue)
        if (isWriteFile)
            // The file name is the tag plus a level suffix, e.g. "ZALNERO_HTTP" at verbose gives
            // "ZALNERO_HTTP_Verbose.txt".
            writeFile(tag + "_Verbose", logValue)
    }

    fun d(tag: String, vararg values: Any, isWriteFile: Boolean = false) {
        if (!DEBUG && !isWriteFile) return
        val logValue = getLogValue(*values)
        if (DEBUG)
            Log.d(tag, logValue)
        if (isWriteFile)
            writeFile(tag + "_Debug", logValue)
    }

    fun i(tag: String, vararg values: Any, isWriteFile: Boolean = false) {
        if (!DEBUG && !isWriteFile) return
        val logValue = getLogValue(*values)
        if (DEBUG)
            Log.i(tag, logValue)
        if (isWriteFile)
            writeFile(tag + "_Info", logValue)
    }

    fun w(tag: String, vararg values: Any, isWriteFile: Boolean = false) {
        if (!DEBUG && !isWriteFile) return
        val logValue = getLogValue(*values)
        if (DEBUG)
            Log.w(tag, logValue)
        if (isWriteFile)
            writeFile(tag + "_Warn", logValue)
    }

    fun e(tag: String, vararg values: Any, isWriteFile: Boolean = false) {
        if (!DEBUG && !isWriteFile) return
        val logValue = getLogValue(*values)
        if (DEBUG)
            Log.e(tag, logValue)
        if (isWriteFile)
            writeFile(tag + "_Error", logValue)
    }

    private fun getLogValue(vararg content: Any): String {
        // An empty vararg throws a RuntimeException, so calling any level method with only a tag
        // throws.
        if (content.isEmpty()) {
            throw RuntimeException("日志内容为null")
        }
        val log = StringBuilder()
        // Layout: a time line, a caller line, the values joined by "  |  ", then a dashed line;
        // e.g. ("save", 1, listOf(2)) gives "save  |  1  |  [2]".
        log.append("Time【" + TimeUtils.getNowString() + "】")
        log.append("\n")
        log.append(getFunctionName())
        log.append("\n")
        for ((i, obj) in content.withIndex()) {
            // Primitives and strings are appended as they are; any other object is serialized to
            // JSON by Gson.
            if (obj is Boolean || obj is Int || obj is Char || obj is Double || obj is Float || obj is Long || obj is Byte || obj is Short
                || obj is CharSequence
            )
                log.append(obj)
            else
                log.append(GsonUtils.toJson(obj))
            if (i != content.size - 1) log.append("  |  ")
        }
        log.append("\n---------------------------------------------------------------------------")
        return log.toString()
    }

    /**
     * Source-only marker for level parameters; nothing checks the value at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LEVEL

    private fun writeFile(fileName: String, fileContent: String) {
        // Scheduling comes from RxSchedulers.observableIO2IO(); an exception thrown while writing
        // reaches the error callback and is only printed.
        Observable.create<Boolean> { it ->
            if (GeoArteryConfig.projectConfigInterface.userName.isNotBlank()) {
                // The path is userFileDirectoryPath/operate/<today as yyyy-MM-dd>/<fileName>.txt,
                // so each day starts new files.
                val path = GeoArteryConfig.projectConfigInterface.userFileDirectoryPath + "/operate/${
                    TimeUtils.getNowString(
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                }" + "/$fileName" + ".txt"
                val file = File(path)
                // createOrExistsFile makes missing parent directories and the file itself; if it
                // returns false, the entry is dropped.
                if (FileUtils.createOrExistsFile(file)) {
                    val log = "AppVersionName【${AppUtils.getAppVersionName()}】"
                    // The file is opened in append mode with GBK encoding, and each entry is
                    // preceded by a line holding the app version name.
                    BufferedWriter(OutputStreamWriter(FileOutputStream(file, true), "GBK")).use { writer ->
                        writer.write("$log\n$fileContent")
                        writer.flush()
                    }
                }
            }
            it.onNext(true)
            it.onComplete()
        }.compose(RxSchedulers.observableIO2IO())
            .subscribe({
            }, {
                it.printStackTrace()
            })
    }

    private fun getFunctionName(): String? {
        // Walks the stack from the top, skipping native frames, Thread's own frames and every
        // GLogUtils frame, including default-argument helpers, so the first frame left is the code
        // that called the logger.
        val sts = Thread.currentThread().stackTrace ?: return null
        for (st in sts) {
            if (st.isNativeMethod) {
                continue
            }
            if (st.className == Thread::class.java.name) {
                continue
            }
            if (st.className == this::class.java.name) {
                continue
            }
            // For example, "[ Thread:main, at pkg.Foo.bar(Foo.kt:42) ]".
            return String.format(
                "[ Thread:%s, at %s.%s(%s:%d) ]",
                Thread.currentThread().name, st.className, st.methodName, st.fileName, st.lineNumber
            )
        }
        return null
    }

    const val LOG_TAG = "ZALNERO"

    const val LOG_TAG_HTTP = "ZALNERO_HTTP"

    const val LOG_TAG_WEB_SOCKET = "ZALNERO_WEBSOCKET"

    const val LOG_TAG_MEDIA = "ZALNERO_MEDIA"

    const val LOG_TAG_TEST = "ZALNERO_TEST"

    const val LOG_TAG_FCS = "ZALNERO_FCS"

    const val LOG_TAG_LOCATION = "ZALNERO_LOCATION"

    const val LOG_TAG_UPLOAD = "ZALNERO_UPLOAD"

    const val LOG_TAG_VIEW = "ZALNERO_VIEW"

    const val LOG_TAG_UAV = "ZALNERO_UAV"

    const val LOG_TAG_GEOMAP = "ZALNERO_GEOMAP"

    /**
     * Level codes read by tag and tagOther; any other value matches no branch there.
     */
    const val TYPE_VERBOSE = 1
    const val TYPE_DEBUG = 2
    const val TYPE_INFO = 3
    const val TYPE_WARN = 4
    const val TYPE_ERROR = 5

    @Retention(AnnotationRetention.SOURCE)
    annotation class TAG
}
