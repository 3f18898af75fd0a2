/*
 * Moves base64 image data held in database rows out to JPEG files, then runs VACUUM on the
 * database. Tag files act as one-time markers. compressDB handles photo media rows and then
 * reference media rows on IO threads, and creates the byte-clear tag only on success. vacuum does
 * nothing until that tag exists, then writes its own tag, so compressDB must finish before vacuum
 * does real work. Each pass pages through rows whose imgbyte is not null, writes each row through
 * saveMedia, clears imgbyte and stores a URI of the file.
 */
package com.zalnero.geoartery.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.map.enums.MediaType
import io.reactivex.Observable
import java.io.File

object DBCompressUtils {


    /**
     * This is the number of rows per query page; a page with fewer rows ends the paging loop.
     */
    private const val PAGE_SIZE = 30

    /**
     * 清理数据库
     */
    fun compressDB(context: Context) {
        val userMediaByteClearTagPath = DirectoryConfig.getInstance().userMediaByteClearTagPath
        // Once the tag exists, the migration never runs again. A failed run leaves no tag, so the
        // next call retries.
        if (File(userMediaByteClearTagPath).exists()) return
        Observable.create<Boolean> {
            compressMedia()
            compressReferenceMedia()
            it.onNext(true)
            it.onComplete()
        }
            .compose(RxSchedulers.observableIO2IO(context))
            .subscribe(object : ProgressEasyObserver<Boolean>(null) {
                override fun onSuccess(t: Boolean) {
                    val file = File(userMediaByteClearTagPath)
                    // createNewFile throws when the parent directory is missing, so the directory
                    // is created first.
                    if (!file.parentFile.exists()) {
                        file.parentFile.mkdirs()
                    }
                    file.createNewFile()
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    GLogUtils.tag("ZALNERO_TEST",Log.WARN, "数据库压缩", e.toString())
                }
            })

    }

    /**
     * 清理数据库
     */
    fun vacuum(context: Context, callback: () -> Unit) {
        val file = File(DirectoryConfig.getInstance().userMediaVacuumTagPath)
        // callback runs on every exit path, including skips and failure, so callers always
        // continue.
        if (file.exists()) {
            callback()
            return
        }
        val userMediaByteClearTagPath = DirectoryConfig.getInstance().userMediaByteClearTagPath
        // VACUUM is worth running only after the blob columns have been cleared, because it
        // rebuilds the file and drops the freed space.
        if (!File(userMediaByteClearTagPath).exists()){
            callback()
            return
        }
        Observable.create<Boolean> {
            DaoManager.getInstance().daoSession.database.execSQL("VACUUM")
            it.onNext(true)
            it.onComplete()
        }
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressEasyObserver<Boolean>(context) {
                override fun onSuccess(t: Boolean) {
                    if (!file.parentFile.exists()) {
                        file.parentFile.mkdirs()
                    }
                    file.createNewFile()
                    callback()
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    GLogUtils.tag("ZALNERO_TEST",Log.WARN, "数据库压缩", "vacuum", e.toString())
                    callback()
                }
            })
    }

    private fun compressReferenceMedia() {
        if (MainDbDao.syncQueryReferenceMediaCount(null) <= 0) return
        var offset = 0
        do {
            // This fetches the next page of reference rows with fjlx "5" that still hold imgbyte.
            val video = DaoManager.getInstance().daoSession.referenceMediaDaoBeanDao.queryBuilder()
                .where(
                    ReferenceMediaDaoBeanDao.Properties.Imgbyte.isNotNull,
                    ReferenceMediaDaoBeanDao.Properties.Fjlx.eq("5")
                )
                .limit(PAGE_SIZE)
                .offset(offset)
                .list()
            video.forEach {
                val path = DirectoryConfig.getInstance().filePhotoPath + "/" + it.fileName
                if (saveMedia(it.imgbyte, path)) {
                    it.imgbyte = null
                    // 将路径进行转换
                    UriUtils.file2Uri(File(path))?.let { path ->
                        it.localPath = "${path}"
                    }
                }
            }
            DaoManager.getInstance().daoSession.referenceMediaDaoBeanDao.updateInTx(video)
            // Rows whose bytes were cleared no longer match the isNotNull filter, so the offset
            // advances only past rows that still hold bytes. For example, if 28 of 30 rows are
            // saved, the offset grows by 2, and those 2 rows are skipped instead of being fetched
            // again forever.
            offset += video.count { it.imgbyte != null }
        } while (video.size >= PAGE_SIZE)
    }

    private fun compressMedia() {
        if (MainDbDao.syncQueryMediaCount(null) <= 0) return
        var offset = 0
        do {
            // Only photo-type media rows are migrated here.
            val video = DaoManager.getInstance().daoSession.mediaBeanDao.queryBuilder()
                .where(
                    MediaBeanDao.Properties.Imgbyte.isNotNull,
                    MediaBeanDao.Properties.Fjlx.eq(MediaType.MEDIA_PHOTO.type.toString())
                )
                .limit(PAGE_SIZE)
                .offset(offset)
                .list()
            video.forEach {
                val path = DirectoryConfig.getInstance().filePhotoPath + "/" + it.fileName
                if (saveMedia(it.imgbyte, path)) {
                    it.imgbyte = null
                    // 将路径进行转换
                    UriUtils.file2Uri(File(path))?.let { path ->
                        it.path = "${path}"
                    }
                }
            }
            DaoManager.getInstance().daoSession.mediaBeanDao.updateInTx(video)
            // This follows the same offset rule as the reference pass: only rows that kept their
            // bytes are skipped on the next query.
            offset += video.count { it.imgbyte != null }
        } while (video.size >= PAGE_SIZE)
    }


    /**
     * Returns true for null or empty data and when the file already exists, so those rows have
     * their bytes cleared without a new write. Returns false when an exception occurs, otherwise
     * the save flag.
     */
    private fun saveMedia(base64: String?, filePath: String): Boolean {
        return try {
            if (base64.isNullOrEmpty()) {
                return true
            }
            val file = File(filePath)
            if (file.exists()) {
                return true
            }
            // A decode failure inside base64ToBitmap throws and is caught below, which returns
            // false.
            val save = ImageUtils.save(base64ToBitmap(base64), filePath, Bitmap.CompressFormat.JPEG, true)
            if (file.exists()){
                // The backup runs whenever the file exists after the attempt, whatever flag the
                // save returned.
                MediaDataManager.backMediaFile(file)
            }
            save
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 将Base64位编码的字符串转换成 Bitmap图片
     */
    private fun base64ToBitmap(base64Data: String?): Bitmap? {
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }


}
