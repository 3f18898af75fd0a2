/*
 * Wraps the FileDownloader library for two cases. One is a single file with a caller-supplied
 * listener. The other is a batch of URL-to-path pairs run as a FileDownloadQueueSet, either one
 * after another or all at once. The batch always reports to one lazily built shared listener that
 * only logs errors and warnings, so batch callers get no per-file callbacks. pause stops the tasks
 * bound to the listener it is given.
 */
package com.zalnero.base.manager

import android.text.TextUtils
import android.util.Log
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import java.util.ArrayList
import java.util.HashMap

/**
 * app下载工具类
 */
object DownLoadManager {

    /**
     * Holds the shared batch listener built by downLoadListener. It is created on first use and
     * never reset.
     */
    private var listener: FileDownloadListener? = null

    fun setDownloadData(url: String, absolutePath: String, autoRetryCount: Int, listener: FileDownloadListener) {
        // An empty url or path returns without starting anything and without notifying the
        // listener.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(absolutePath)) {
            return
        }
        singleTask(url, absolutePath, autoRetryCount, listener)
    }


    /**
     * isSerial 是否是同步下载
     * false 异步会几个文件同时去下载。然而同步下载是按照你加入队列的顺序去下载队列中的文件
     * autoRetryCount 自动重试下载的次数
     * isNeedCallbackProgress   是否需要回传文件下载的进度，如果需要，使用true，如果不需要使用false
     */
    fun setDownloadData(urlAndDir: HashMap<String, String>?, isSerial: Boolean, autoRetryCount: Int, isNeedCallbackProgress: Boolean) {
        multitask(urlAndDir, isSerial, autoRetryCount, isNeedCallbackProgress)
    }


    /**
     * 下载暂停
     */
    fun pause(listener: FileDownloadListener) {
        FileDownloader.getImpl().pause(listener)
    }

    private fun singleTask(url: String, absolutePath: String, autoRetryCount: Int, listener: FileDownloadListener) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(absolutePath)) {
            return
        }
        // Passing true marks absolutePath as a directory, so the library picks the file name
        // inside it. Progress is reported at most 500 times per task.
        FileDownloader.getImpl().create(url)
                .setPath(absolutePath, true)
                .setAutoRetryTimes(autoRetryCount)
                .setCallbackProgressTimes(500)
                .setListener(listener).start()
    }

    private fun multitask(urlAndDir: HashMap<String, String>?, isSerial: Boolean,
                          autoRetryCounts: Int, isNeedCallbackProgress: Boolean) {
        var autoRetryCount = autoRetryCounts
        // A null or empty map starts nothing.
        if (urlAndDir == null || urlAndDir.size == 0) {
            return
        }
        // A zero or negative retry count becomes 1, so -3 gives one retry. The single-task path
        // passes its count through unchanged.
        if (autoRetryCount <= 0) {
            autoRetryCount = 1
        }
        /*创建队列集合*/
        val fileDownloadQueueSet = FileDownloadQueueSet(downLoadListener)
        val tasks = ArrayList<BaseDownloadTask>()
        /*创建任务*/
        for ((key, value) in urlAndDir) {
            // Keys are URLs and values are target paths. Since keys are unique, each URL is
            // downloaded once. setPath without a flag treats each value as a file path, not a
            // directory.
            val url = key
            val dir = value
            val task = FileDownloader.getImpl().create(url).setPath(dir)
            tasks.add(task)
        }
        if (!isNeedCallbackProgress) {
            // Progress callbacks are turned off for the whole queue only when the caller asks for
            // none.
            fileDownloadQueueSet.disableCallbackProgressTimes()
        }

        fileDownloadQueueSet
                .setAutoRetryTimes(autoRetryCount)
        // Serial mode runs tasks in the map's iteration order, which for a HashMap is not the
        // order the pairs were inserted.
        if (isSerial) {
            fileDownloadQueueSet.downloadSequentially(tasks)
        } else {
            fileDownloadQueueSet.downloadTogether(tasks)
        }
        // start comes last because it hands the tasks, with the options already set, to the
        // downloader.
        fileDownloadQueueSet.start()
    }

    private val downLoadListener: FileDownloadListener
        get() {
            if (listener == null) {
                // Only error and warn act, and they only log. Pending, progress, pause and
                // completion are ignored.
                listener = object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun completed(task: BaseDownloadTask) {}

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        Log.i("test", "error: " + e.message + "    " + task.url)
                    }

                    override fun warn(task: BaseDownloadTask) {
                        Log.i("test", "warn: ")
                    }
                }
            }
            return listener!!
        }
}
