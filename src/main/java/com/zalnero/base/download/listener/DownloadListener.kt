/*
 * Receives the update download's events from DownloadManager: onStart, then percentages, then
 * success or an error message.
 */
package com.zalnero.base.download.listener

/**
 * 下载回调（主线程）
 */
abstract class DownloadListener {
    abstract fun onStart()

    /**
     * @param progress 0-100
     */
    abstract fun onDownloading(progress: Int)

    abstract fun onDownloadSuccess()

    abstract fun onDownloadError(msg: String)
}
