/*
 * Packs the direct children of a folder into a zip, with an optional password, and unpacks a zip
 * into a folder. Both methods go through zip4j's ZipFile. deCompress checks every entry with
 * isInsideDir before calling extractAll, so nothing is written unless all entries pass.
 */
package com.zalnero.geoartery.util

import java.io.File
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import net.lingala.zip4j.model.ZipParameters

object ZipUtil {

    // 压缩文件和文件夹下的所有文件
    // 文件压缩
    fun fileCompressZip4j(filePath: String, zipFilePath: String, filePassword: String?): Boolean {
        try {
            val zipFile = ZipFile(zipFilePath)
            val zipParameters = ZipParameters()
            zipParameters.compressionMethod = 8 // 压缩方式

            zipParameters.compressionLevel = 5 // 压缩级别

            // 如果设置文件密码，则:
            if (!filePassword.isNullOrEmpty()) {
                zipParameters.isEncryptFiles = true
                zipParameters.encryptionMethod = 0 // 加密方式
                // 设置密码
                zipParameters.setPassword(filePassword)
            }

            val fileDir = File(filePath)
            // listFiles is null when filePath is not a readable directory, and that case returns
            // false. Each child becomes a top-level entry, so the source folder's own name is not
            // stored.
            val files = fileDir.listFiles() ?: return false// 要压缩的文件列表

            //循环将文件列表中的文件添加到压缩文件中
            for (file in files) {

                if (file.isDirectory) {
                    zipFile.addFolder(file, zipParameters)
                } else {
                    zipFile.addFile(file, zipParameters)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    @Throws(ZipException::class)
    fun deCompress(zipFile: File?, dest: String?, passwd: String) {
        val destDir = File(dest)
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        val zFile: ZipFile = ZipFile(zipFile)
        // Set before the headers are read below, so entry names are decoded as UTF-8.
        zFile.setFileNameCharset("UTF-8")
        if (!zFile.isValidZipFile) {
            throw ZipException("压缩文件不合法,可能被损坏.")
        }
        if (zFile.isEncrypted) {
            zFile.setPassword(passwd.toCharArray())
        }
        val destCanonical = destDir.canonicalFile
        // A single bad entry throws here, before extractAll, so the archive is refused rather than
        // partly written.
        for (header in zFile.fileHeaders) {
            val name = (header as FileHeader).fileName
            if (!isInsideDir(destCanonical, name)) {
                throw ZipException("压缩文件包含非法路径: $name")
            }
        }
        zFile.extractAll(dest)
    }

    private fun isInsideDir(baseCanonical: File, entryName: String): Boolean {
        val target = File(baseCanonical, entryName).canonicalFile
        if (target == baseCanonical) return true
        val basePath = baseCanonical.path
        // The separator is appended so that a sibling folder does not match. With base /data/out,
        // entry ../out2/x resolves to /data/out2/x and fails, while a/../b gives /data/out/b and
        // passes.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return target.path.startsWith(prefix)
    }

}
