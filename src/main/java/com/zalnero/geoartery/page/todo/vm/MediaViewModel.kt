/*
 * Stores task photos in the local database and reads or removes them again. saveTaskPhoto works
 * inside a cold flow. Each picked item is compressed into the photo directory and turned into a
 * MediaBean that carries the current user, task, project and capture metadata. The beans are
 * inserted one at a time, and the whole list is emitted once. The query and delete methods match
 * rows by id fields and catch any exception, returning an empty list or false instead.
 */
package com.zalnero.geoartery.page.todo.vm

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.BaseUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.enums.MediaType
import com.zalnero.media.bean.ImageAndVideoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MediaViewModel : AppBaseViewModel() {

    /**
     * Nothing runs until the returned flow is collected. Each new collection compresses the files
     * again and inserts new rows.
     */
    fun saveTaskPhoto(
        projectId: String,
        projectName: String,
        taskId: String,
        photoType: Int,
        photoTypeName: String,
        data: List<ImageAndVideoBean>
    ): Flow<List<MediaBean>> = flow {
        val mediaBeans = mapToMediaBean(data, projectId, projectName, taskId, photoType, photoTypeName)
        // If an insert throws, the remaining beans are not inserted, nothing is emitted, and the
        // exception reaches the collector.
        mediaBeans.forEach { MainDbDao.syncInsertMedia(it) }
        emit(mediaBeans)
    }

    private fun mapToMediaBean(
        list: List<ImageAndVideoBean>,
        projectId: String,
        projectName: String,
        taskId: String,
        photoType: Int,
        photoTypeName: String
    ): List<MediaBean> {

        // jyxx is set in also, after construction, because it is derived from the bean's own
        // createTime, lon, lat, fwj and fjlx.
        return list.map {
            val addressInfoBean = it.addressInfoBean
            var oldFile = UriUtils.uri2File(addressInfoBean?.uri)
            var oldUri = addressInfoBean?.uri.toString()
            var displayName =
                oldUri.substring(oldUri.lastIndexOf("/") + 1, oldUri.length)

            // If compression fails, the path checked below does not exist, and the original file,
            // uri and name are kept.
            val newImgPath = BaseUtils.syncCompressImage(
                Utils.getApp(), oldFile.path, DirectoryConfig.getInstance().filePhotoPath
            )

            // Replace the original photo with its compressed copy when compression succeeded
            if (FileUtils.isFileExists(newImgPath)) {
                FileUtils.delete(oldFile)
                oldFile = newImgPath
                displayName = oldFile.name
                oldUri = UriUtils.file2Uri(oldFile).toString()
            }

            // The constructor is positional, so the argument order must match MediaBean's
            // constructor. Longitude and latitude fall back to the current location only when jd
            // or wd is an empty string. A null bean or a null field stays null.
            MediaBean(
                null,
                UserManager.getUserAccount(),
                taskId,
                null,
                0,
                "",
                oldUri,
                displayName,
                MediaType.MEDIA_PHOTO.type.toString(),
                addressInfoBean?.fwj?.toString(),
                addressInfoBean?.fyj?.toString(),
                addressInfoBean?.cqj?.toString(),
                if (addressInfoBean?.jd?.isEmpty() == true) GLocationManager.getInstance().location?.longitude?.toString() else addressInfoBean?.jd?.toString(),
                if (addressInfoBean?.wd?.isEmpty() == true) GLocationManager.getInstance().location?.latitude?.toString() else addressInfoBean?.wd?.toString(),
                addressInfoBean?.createTime,
                null,
                it.workType,
                photoType,
                photoTypeName,
                null,
                "false",
                null,
                UserManager.getUserName(),
                null,
                1,
                projectId,
                projectName,
                addressInfoBean?.psgd,
                addressInfoBean?.psaltitude,
                addressInfoBean?.takeofflon,
                addressInfoBean?.takeofflat,
                addressInfoBean?.flyheight,
                addressInfoBean?.takeOffAltitude,
                0,
                addressInfoBean?.yaw,
                addressInfoBean?.focal,
                addressInfoBean?.satelliteCount,
                addressInfoBean?.locationAccuracy,
                addressInfoBean?.fwjAccuracy,
                "",
                null,
                null,
                null,
                "2".toInt(),
                null
            ).also { mediaBean ->
                mediaBean.jyxx = AppManager.getMediaCheckInfo(
                    UserManager.getUserName(),
                    mediaBean.createTime,
                    mediaBean.lon,
                    mediaBean.lat,
                    mediaBean.fwj,
                    mediaBean.fjlx
                )
            }
        }
    }

    fun queryTaskPhotos(taskId: String): List<MediaBean> {
        return runCatching {
            // Only rows of the current account whose GeoId equals taskId and whose IsDelete is not
            // "true" are returned.
            MainDbDao.syncQueryMedia(
                MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                MediaBeanDao.Properties.GeoId.eq(taskId),
                MediaBeanDao.Properties.IsDelete.notEq("true")
            )
        }.getOrDefault(emptyList())
    }

    /**
     * This returns true even when no row matches the id. It returns false only if a query, a
     * delete or the file removal throws. The row is deleted before its file, so a failure while
     * removing the file still leaves the row gone.
     */
    suspend fun deleteTaskPhoto(id: Long): Boolean {
        return runCatching {
            MainDbDao.syncQueryMedia(MediaBeanDao.Properties.Id.eq(id)).forEach {
                MainDbDao.syncDeleteMedia(MediaBeanDao.Properties.Id.eq(it.id))
                // The stored path is a uri string, so it is parsed back into a Uri before being
                // resolved to a file.
                FileUtils.delete(UriUtils.uri2File(Uri.parse(it.path)))
            }
            true
        }.getOrDefault(false)
    }
}
