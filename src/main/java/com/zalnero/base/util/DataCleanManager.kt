/*
 * Measures and clears the app's internal cache directory, and also its external cache directory
 * when external storage is mounted. Sizes come from a recursive walk over the files, and
 * clearIntExtCache measures again after deleting to report success.
 */
package com.zalnero.base.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小统计与清理
 */
object DataCleanManager {

    /**
     * 文件夹（或文件）大小，单位字节
     */
    @JvmStatic
    fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // listFiles returns null for an unreadable directory, and that counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    /**
     * 格式化大小，如 12.50MB
     */
    @JvmStatic
    fun getFormatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var index = 0
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 1536
        // gives 1.5 at index 1 and prints as 1.50KB, while 1023 stays at index 0 and prints as
        // 1023B.
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        if (index == 0) return "${size}B"
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[index]
    }

    /**
     * 删除目录下的文件和子目录，目录本身保留
     */
    @JvmStatic
    fun deleteFilesByDirectory(directory: File?) {
        directory?.listFiles()?.forEach {
            // Children are emptied before the directory itself is deleted, because delete fails on
            // a non-empty directory.
            if (it.isDirectory) deleteFilesByDirectory(it)
            it.delete()
        }
    }

    /**
     * 内部与外部缓存大小，单位字节
     */
    @JvmStatic
    fun getCacheSizeLong(context: Context): Long {
        var size = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }
        return size
    }

    /**
     * 清除内部与外部缓存，清除后缓存为空时返回true
     */
    @JvmStatic
    fun clearIntExtCache(context: Context): Boolean {
        deleteFilesByDirectory(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir)
        }
        return getCacheSizeLong(context) == 0L
    }
}
