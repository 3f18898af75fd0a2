/*
 * Resolves stored media records to usable Uris and turns them into photo list and preview items.
 * For each record, checkMedia tries these steps in order: a remote http path, an existing local
 * path, the same path rebuilt under the current root directory (restored from a .temp backup
 * written by backMediaFile when the file is missing), and finally base64 photo bytes saved as a
 * new JPEG. getMediaUri writes any changed Uri back to the record and the database. getMediaData
 * calls getMediaUri for every record, so building a list can update stored paths.
 */
package com.zalnero.geoartery.manager

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toUri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.base.util.BitmapUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.map.enums.MediaType
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.PhotoBean
import java.io.File

object MediaDataManager {
    private const val SUFFIX_TEMP = ".temp"

    /**
     * Returns as soon as one step yields a Uri. It returns null when no step works and on any
     * exception, which it also logs to file.
     */
    private fun checkMedia(media: MediaBean): Uri? {
        return try {
            val path = media.path
            val fjlx = media.fjlx
            // Server addresses are returned as they are, with no check that they can be reached.
            if (path.startsWith("http")) { //服务器加载的地址
                return path.toUri()
            }
            if (path.isNotEmpty()) {
                val uriPhoto = path.toUri()
                // If the path does not resolve to an existing file, the code falls through to
                // rebuilding the path.
                val mediaFile = UriUtils.uri2File(uriPhoto)
                if (mediaFile != null && mediaFile.exists()) {
                    return path.toUri() //已保存到本地
                }
            }
            // Rebuilds the path from the text after the "GeoArtery" marker. For example,
            // "/old/root/GeoArtery/photo/a.jpg" becomes the current root plus
            // "/GeoArtery/photo/a.jpg". If the marker appears again, only the text up to its
            // second occurrence is kept.
            val filePath =
                if (path.contains("GeoArtery")) {
                    val filePath = DirectoryConfig.getRootDir().absolutePath + "/GeoArtery" + path.split("GeoArtery")[1]

                    File(filePath)
                } else {
                    // A path without the marker cannot be rebuilt, so it is logged to file and
                    // yields null.
                    GLogUtils.tag(
                        "ZALNERO_MEDIA",
                        5,
                        values = *arrayOf("获取媒体错误01：", path),
                        isWriteFile = true
                    )
                    return null
                }

            //本地文件丢失时，从备份的临时文件恢复
            if (!filePath.exists() && File("$filePath$SUFFIX_TEMP").exists()) {
                FileUtils.copy(File("$filePath$SUFFIX_TEMP"), filePath)
            }
            if (filePath.exists()) {
                return UriUtils.file2Uri(filePath)
            }
            // This is only for photos, where fjlx must equal the photo type number as a string and
            // imgbyte must be non-empty; videos without a file yield null.
            if (fjlx == MediaType.MEDIA_PHOTO.type.toString()&& !media.imgbyte.isNullOrEmpty()) { //其它没存的base64，则先保存到本地
                val imgBitmap = BitmapUtils.base64ToBitmap(media.imgbyte)
                // The file is named with the current milliseconds, so every call that reaches this
                // step writes a new JPEG.
                val file = File(DirectoryConfig.getInstance().filePhotoPath + "/" + TimeUtils.getNowMills() + ".jpg")
                ImageUtils.save(imgBitmap, file, Bitmap.CompressFormat.JPEG, true)
                if (file.exists()) {
                    UriUtils.file2Uri(file)
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GLogUtils.tag(
                "ZALNERO_MEDIA",
                5,
                values = *arrayOf("获取媒体错误02：", e.toString()),
                isWriteFile = true
            )
            return null
        }
    }

    /**
     * When the resolved Uri's string differs from the stored path, the record is updated and saved
     * synchronously. A null result leaves the record untouched.
     */
    fun getMediaUri(media: MediaBean): Uri? {
        val fileUri = checkMedia(media)
        if (fileUri != null && fileUri.toString() != media.path) {
            media.path = fileUri.toString()
            MainDbDao.syncUpdateMedia(media) //同步保存到数据库
        }
        return fileUri
    }

    /**
     * A null file is ignored. The copy is what checkMedia later restores from if the original goes
     * missing.
     */
    fun backMediaFile(mediaFile: File?) {
        if (mediaFile != null) {
            FileUtils.copy(mediaFile, File("${mediaFile.absolutePath}$SUFFIX_TEMP"))
        }
    }

     /**
      * Each record's PhotoBean receives it.path before getMediaUri runs, so a rewritten record
      * carries its old path alongside the new Uri. fjlx.toInt() throws on a non-numeric value.
      */
     fun getMediaData(layerName: String, dataList: List<MediaBean>, canDelete: Boolean): List<PhotoBean> {
        val photoDataList = mutableListOf<PhotoBean>()
        dataList.forEach {
            // Records flagged as deleted are left out of the list entirely.
            if (it.isDelete?.toBoolean() == true) {
                return@forEach
            }
            // Only the video type maps to 1; photo and any unknown type map to 0.
            val isVideo = when (it.fjlx.toInt()) {
                MediaType.MEDIA_PHOTO.type -> false
                MediaType.MEDIA_VIDEO.type -> true
                else -> false
            }
            photoDataList.add(
                PhotoBean(
                    it.fjId ?: "",
                    "PHOTO_PREVIEW",//此TAG按原规则，方便云平台时兼容
                    it.path,
                    getMediaUri(it),
                    it.source,
                    it.fileName,
                    it.creator,
                    getTypeMediaName(layerName, it.mediaTypeId),
                    if (isVideo) 1 else 0,
                    canDelete,
                    mutableMapOf<String, String>(
                        "经度" to it.lon,
                        "纬度" to it.lat,
                        "方位角" to it.fwj,
                        "俯仰角" to it.fyj,
                        "侧倾角" to it.cqj,
                        "拍摄人" to it.creator,
                        "拍摄时间" to it.createTime
                    ),//展开显示的信息
                )
            )
        }
        return photoDataList
    }

     /**
      * Drops items tagged "PHOTO_SHOOT"; items built by getMediaData are tagged "PHOTO_PREVIEW"
      * and are all kept. The preview path falls back to the Uri string when photoPath is empty,
      * and to "" when there is no Uri either.
      */
     fun getMediaPreviewData(photoDataList: List<PhotoBean>): List<MediaPreviewBean> {
        val tempChooseMedias = mutableListOf<MediaPreviewBean>()
        photoDataList.forEach {
            if (it.photoTag == "PHOTO_SHOOT") {
                return@forEach
            }
            tempChooseMedias.add(
                MediaPreviewBean(
                    mediaId = it.photoId,
                    mediaFileName = it.photoFileName,
                    mediaPath = it.photoPath.ifEmpty { it.photoUri?.toString() ?: "" },
                    mediaType = it.typeId,
                    mediaSource = it.photoSource,
                    mediaIsDelete = it.isDelete,
                    mediaDataInfo = it.photoDataInfo?.toMutableMap()
                )
            )
        }
        return tempChooseMedias
    }
    /**
     * Unlike getMediaData, it keeps deleted records, does not resolve Uris or write to the
     * database, always sets mediaIsDelete to false, and adds the source to the info map.
     */
    fun getMediaBeanToMediaPreviewBeanData(dataList: List<MediaBean>): List<MediaPreviewBean> {
        val tempChooseMedias = mutableListOf<MediaPreviewBean>()
        dataList.forEach {
            val isVideo = when (it.fjlx.toInt()) {
                MediaType.MEDIA_PHOTO.type -> false
                MediaType.MEDIA_VIDEO.type -> true
                else -> false
            }
            tempChooseMedias.add(MediaPreviewBean(
                mediaId = it.fjId ?: "",
                mediaFileName = it.fileName,
                mediaPath = it.path,
                mediaType = if (isVideo) 1 else 0,
                mediaSource = it.source,
                mediaIsDelete = false,
                mediaDataInfo = mutableMapOf<String, String>(
                    "经度" to it.lon,
                    "纬度" to it.lat,
                    "方位角" to it.fwj,
                    "俯仰角" to it.fyj,
                    "侧倾角" to it.cqj,
                    "拍摄人" to it.creator,
                    "拍摄时间" to it.createTime,
                    "照片类型" to it.source,
                )
            ))
        }
        return tempChooseMedias
    }

    fun getTypeMediaName(layerName: String, mediaType: Int): String {
        AppRouter.isTzzXunCha(layerName, null)

        return ""
    }

}
