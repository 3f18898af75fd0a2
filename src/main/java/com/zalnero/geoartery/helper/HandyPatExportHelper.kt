/*
 * Packages selected hand-taken photos into a password-protected archive under the current user's
 * export directory. Each photo is copied into a fresh timestamped folder, a line is appended to
 * export.log, and a metadata record is collected. The records are then written as export.json, the
 * folder is zipped to a .geo file, and the folder is removed once zipping succeeds. Failure lines
 * are collected and returned together with the success message, so the result is always a readable
 * string rather than a status flag.
 */
package com.zalnero.geoartery.helper

import android.net.Uri
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.base.greendao.db.GeoMediaTableBean
import com.zalnero.base.util.GsonUtils
import com.zalnero.business.bean.HandyPatMediaInfo
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.ZipUtil
import java.io.File

object HandyPatExportHelper {
    /**
     * 导出选择的图片
     * 1.创建文件夹
     * 2.拷贝图片
     * 3.打包
     * 4.删除文件夹
     */
    fun exportHandyPatMedia(responsibilityName: String, exportMediaList: List<GeoMediaTableBean>): String {
        // An empty selection returns a failure message before any folder is created.
        if (exportMediaList.isEmpty()) {
            return "保存失败,${responsibilityName}任务没有随手拍照片"
        }
        val messageBuilder = StringBuilder()
        // The minute timestamp plus epoch milliseconds keep folder names unique. The count in the
        // name is the selection size, not the number of photos actually copied.
        val exportPackageName =
            "${responsibilityName}分组${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmm"))}_${TimeUtils.getNowMills()}导出${exportMediaList.size}照片包"
        // The configured path contains the segment unknown, which is replaced with the logged-in
        // account so each user exports into a separate folder.
        val exportPackagePath =
            DirectoryConfig.getInstance().handyPatExportPath.replace("unknown", UserManager.getUserAccount())
        val copyPackagePath = "$exportPackagePath/$exportPackageName"
        val handyPatInfo = mutableListOf<HandyPatMediaInfo>()
        //创建导出目录,拷贝随手拍照片到目录中,创建记录导出日志文件,增加导出内容到导出JSON文件内
        for (media in exportMediaList) {
            // If the folder cannot be created, the photo is skipped without adding any failure
            // line.
            val isFileExist = FileUtils.createOrExistsDir(copyPackagePath)
            if (isFileExist) {
                val path = "$copyPackagePath/${media.fileName}"
                val handyPatCopy = File(path)
                val uri = Uri.parse(media.path)
                val file = UriUtils.uri2File(uri)
                if (FileUtils.copy(file, handyPatCopy)) {
                    //导出log记录
                    val saveSuccessMessage = "保存成功 文件名:${media.fileName} 路径:${
                        handyPatCopy.absolutePath.replace(
                            DirectoryConfig.getRootDir().absolutePath,
                            ""
                        )
                    }\n"  //保存的相对路径
                    val isExportLog = FileIOUtils.writeFileFromString(
                        "$copyPackagePath/export.log",
                        saveSuccessMessage,
                        true
                    )
                    // A record is added only when the log write succeeded, so a copied photo whose
                    // log line failed stays in the folder but is missing from export.json.
                    if (isExportLog) {
                        //导出JSON数据记录
                        val mapJson = GsonUtils.beanToJson(media)
                        // The second and fifth values are fixed, and the angle and coordinate
                        // fields are converted to Double for the record.
                        handyPatInfo.add(
                            HandyPatMediaInfo(
                                media.id.toInt(),
                                "1",
                                media.fileName,
                                handyPatCopy.path,
                                "Photo",
                                media.fwj.toDouble(),
                                media.fyj.toDouble(),
                                media.cqj.toDouble(),
                                media.lon.toDouble(),
                                media.lat.toDouble(),
                                media.createTime,
                                media.userId,
                                "",
                                media.jyxx,
                                mapJson,
                            )
                        )
                    } else {
                        messageBuilder.append("保存失败${responsibilityName}任务写入照片${media.fileName}日志文件失败\n")
                    }
                } else {
                    messageBuilder.append("保存失败${responsibilityName}任务拷贝${media.fileName}照片失败\n")
                }
            }
        }
        val json = GsonUtils.list2Json(handyPatInfo)
        // export.json is written even when no photo was recorded.
        val isExportJson = FileIOUtils.writeFileFromString("$copyPackagePath/export.json", json, true)
        if (!isExportJson) {
            messageBuilder.append("保存失败${responsibilityName}任务写入照片json文件失败\n")
        }
        //压缩导出文件
        val exportPackageAccessibility = "$copyPackagePath.geo"
        //压缩导出图片目录
        val isZip = ZipUtil.fileCompressZip4j(copyPackagePath, exportPackageAccessibility, "<ZIP_PASSWORD>")
        // On zip failure the folder is kept, so the copied photos remain on disk. The reported
        // path strips the root directory to show a relative path.
        if (isZip) {
            //删除已压缩的图片
            FileUtils.delete(copyPackagePath)
            //保存压缩文件路径
            messageBuilder.append("照片包保存成功,路径为:\n${exportPackageAccessibility.replace(DirectoryConfig.getRootDir().absolutePath,"")}")
        } else {
            messageBuilder.append("保存失败${responsibilityName}任务压缩照片包文件失败\n")
        }
        return messageBuilder.toString()
    }
}
