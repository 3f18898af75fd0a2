/*
 * Lays out the app-private "tinker-plus" directory, whose package, increment and download
 * subdirectories are created when an instance is built. It maps a tinkerId to its temporary
 * download file, package zip and increment apk. It returns only File paths and creates no files.
 */
package com.tencent.tinker.plus.internal

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import java.io.File

internal class TinkerPlusDirectory(context: Context) {

    /**
     * 将tinker patch文件保存到应用内部私有存储中
     */
    private val root = context.getDir(ROOT_NAME, Context.MODE_PRIVATE)

    /**
     * Declared after root, so root is already set when these initializers run.
     */
    val packageDir = createOrExistDir("package")
    private val incrementDir = createOrExistDir("increment")
    private val downloadDir = createOrExistDir("download")

    /**
     * The result of FileUtils.createOrExistsDir is ignored, so the File is returned even if
     * creation failed.
     */
    private fun createOrExistDir(name: String): File {
        val dir = File(root, name)
        FileUtils.createOrExistsDir(dir)
        return dir
    }

    fun downloadFile(name: String) = File(downloadDir, name)

    fun packageFile(name: String) = File(packageDir, name)

    /**
     * For tinkerId "42" this gives download/tmp_42.download.
     */
    fun newTinkerDownloadFile(tinkerId: String): File {
        return downloadFile("tmp_${tinkerId}.download")
    }

    fun newTinkerPackageFile(tinkerId: String): File {
        return packageFile("package_${tinkerId}.zip")
    }

    fun newTinkerIncrementFile(tinkerId: String): File {
        return File(incrementDir, "increment_${tinkerId}.apk")
    }

    companion object {

        const val ROOT_NAME = "tinker-plus"

    }

}
