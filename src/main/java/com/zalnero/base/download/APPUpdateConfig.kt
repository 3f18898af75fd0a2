/*
 * Collects the settings for an app update download through chained setters that each return this.
 * The values can be read from outside but written only through those setters.
 */
package com.zalnero.base.download

/**
 * 应用更新下载的配置
 */
class APPUpdateConfig {
    var isForceToUpdate = false
        private set
    /**
     * Resuming a partial download is on by default; force update and MD5 checking are off, and
     * every string starts empty.
     */
    var isAppendDownload = true
        private set
    var isCheckMd5 = false
        private set
    var serverMd5: String = ""
        private set
    var localName: String = ""
        private set
    var updateMsg: String = ""
        private set
    var savePath: String = ""
        private set
    var url: String = ""
        private set

    /**
     * 强制更新时不能取消
     */
    fun forceToUpdate(force: Boolean) = apply { isForceToUpdate = force }

    /**
     * 是否断点续传
     */
    fun isAppend(append: Boolean) = apply { isAppendDownload = append }

    /**
     * 下载完成后是否校验MD5
     */
    fun isCheckMd5(check: Boolean) = apply { isCheckMd5 = check }

    fun serverMd5(md5: String) = apply { serverMd5 = md5 }

    fun localName(name: String) = apply { localName = name }

    fun updateMsg(msg: String) = apply { updateMsg = msg }

    fun savePath(path: String) = apply { savePath = path }

    fun url(url: String) = apply { this.url = url }
}
