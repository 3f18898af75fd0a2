/*
 * Computes a file's MD5 by streaming it through MessageDigest in 8 KB chunks, so large installers
 * never sit whole in memory.
 */
package com.zalnero.base.download.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 下载工具
 */
object DownloadUtil {

    /**
     * 文件的MD5（大写十六进制），文件不存在时为null
     */
    @JvmStatic
    fun getFileMD5ToString(file: File?): String? {
        if (file == null || !file.isFile) return null
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // %02X pads each byte to two uppercase digits, e.g. 0x0A becomes "0A", giving 32
        // characters for the 16-byte digest.
        return digest.digest().joinToString("") { "%02X".format(it) }
    }
}
