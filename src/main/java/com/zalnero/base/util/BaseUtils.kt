/*
 * Compresses images with Luban and creates compact random identifiers.
 */
package com.zalnero.base.util

import android.content.Context

import com.zalnero.base.util.compress.Luban

import java.io.File
import java.util.Locale
import java.util.UUID

object BaseUtils {
    /**
     * 同步方法压缩图片，需要在子线程中调用
     */
    fun syncCompressImage(context: Context, filePath: String, outDirPath: String): File? = Luban.with(context).ignoreBy(100).setFocusAlpha(false)
        .setTargetDir(outDirPath).filter {
        // The filter skips empty paths and GIFs in any letter case, so "A.GIF" is excluded.
        !(it.isNullOrEmpty() || it.lowercase(Locale.getDefault()).endsWith(".gif"))
    }.get(filePath)

    /**
     * Removing the four hyphens from the 36-character UUID leaves 32 hex characters.
     */
    fun createUUID(): String = UUID.randomUUID().toString().replace("-", "")
}
