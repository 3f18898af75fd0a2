/*
 * Provides shared steps for uploading items of type T, while subclasses implement the batch upload
 * and supply each item's id, project id and geometry. The helpers fit together as follows: media
 * records are read from the local database, their files are copied into a per-item folder under a
 * temp work directory, a GeoUploadBean is built and written there as info.json, and the folder is
 * compressed with a password and wrapped as a multipart part. Zipping deletes the work directory,
 * so every item folder must be filled before zip is called.
 */
package com.zalnero.geoartery.data.uploader

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.IMMS
import com.zalnero.geoartery.util.ZipUtil
import com.zalnero.map.bean.GeoJsonFeatureModel
import com.zalnero.map.bean.GeoJsonGeometryModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 数据上传
 */
abstract class BaseUploader<T : Any> {

    /**
     * Lazy, so the temp folder is wiped and recreated only on first access in this uploader
     * instance; later reads reuse it, even after zip has deleted it.
     */
    protected open val workDir: File by lazy {
        File(DirectoryConfig.getInstance().fileResultDataPath, "temp").apply {
            FileUtils.delete(this)
            createOrExistDir()
        }
    }

    private val mediaDao: com.zalnero.geoartery.greendao.dao.MediaBeanDao by lazy {
        DaoManager.getInstance().daoSession.mediaBeanDao
    }
    private val userAccount: String get() = UserManager.getUserAccount()

    /**
     * Each item gets a subfolder named by its task id, so items with duplicate ids share one
     * folder.
     */
    protected fun getItemWorkDir(item: T) =
        File(workDir, getTaskId(item)).createOrExistDir()

    /**
     * Wraps the item in a list and returns the first element of the batch result; an empty result
     * list would throw at it[0].
     */
    fun upload(item: T, options: Options = Options()): Observable<T> =
        upload(listOf(item), options).map { it[0] }

    abstract fun upload(uploadList: List<T>, options: Options = Options()): Observable<List<T>>

    protected abstract fun getTaskId(item: T): String
    protected abstract fun getTaskProjId(item: T): String
    protected abstract fun getTaskGeometry(item: T): String?
    abstract val layerName: String

    /**
     * Returns rows for the current user whose GeoId equals the task id, skipping rows with Source
     * "1" and rows whose IsDelete is "true"; a null list becomes empty.
     */
    protected open fun queryMedias(taskId: String, layerName: String? = null): List<MediaBean> {
        return mediaDao.queryBuilder()
            .where(MediaBeanDao.Properties.UserId.eq(userAccount))
            .where(MediaBeanDao.Properties.Source.notEq("1"))
            .where(MediaBeanDao.Properties.IsDelete.notEq("true"))
            .where(MediaBeanDao.Properties.GeoId.eq(taskId))
            .list() ?: emptyList()
    }

    /**
     * 拷贝照片到工作目录,
     * 转换照片路径,
     * 转换为待上传照片列表
     */
    protected open fun toUploadMedias(item: T, minCount: Int): List<GeoUploadMedia> {
        val taskId = getTaskId(item)
        val itemWorkDir = getItemWorkDir(item)
        val medias = queryMedias(taskId)

        //照片不足
        if (medias.size < minCount) {
            // Thrown before any copying, e.g. minCount 3 with 2 photos found fails and reports
            // both counts.
            throw IllegalStateException("至少拍摄${minCount}张,当前已拍${medias.size}张。")
        }
        // 遍历并拷贝照片到工作目录和转换实体
        return medias.map { media ->
            val sourceFile = UriUtils.uri2File(MediaDataManager.getMediaUri(media))
            // A missing source file aborts the whole mapping, but files already copied for earlier
            // medias stay in the item folder.
            if (!sourceFile.exists()) throw IllegalStateException("照片不存在，请手动删除无效照片。照片路径：$sourceFile")
            FileUtils.copy(sourceFile, File(itemWorkDir, sourceFile.name))
            // The returned entity is built from the database row, not from the copy in the work
            // directory.
            return@map media.clone()
        }
    }

    /**
     * 生成单个上传图斑实体对象
     */
    protected open fun generateUploadBean(item: T, attr: Any, medias: List<GeoUploadMedia>) =
        GeoUploadBean(
            id = getTaskId(item),
            projId = getTaskProjId(item),
            attribute = attr,
            geometry = getTaskGeometry(item).toGeometryBean(),
            images = medias
        )


    /**
     * 将上传实体对象写入工作目录下的info.json
     */
    protected open fun GeoUploadBean.writeToInfoJson(item: T): File {
        val json = this.toJson()
        val itemWorkDir = getItemWorkDir(item)
        // The JSON sits beside the copied photos, so the archive carries both.
        return File(itemWorkDir, "info.json").writeJson(json)
    }

    /**
     * 将整个工作目录压缩并删除原始目录
     */
    protected open fun zip(fileName: String): File {
        // The archive goes beside the work directory rather than inside it, so compressing workDir
        // never includes the archive itself; any older archive with the same name is removed
        // first.
        val zipFile = File(workDir.parent, fileName).also { FileUtils.delete(it) }
        ZipUtil.fileCompressZip4j(workDir.path, zipFile.path, zipPassword)
        // The directory is deleted before the checks below run, so it is gone even when they
        // throw.
        FileUtils.delete(workDir)
        if (!zipFile.exists()) throw IllegalStateException("压缩包不存在：$zipFile")
        if (zipFile.length() <= 0) throw IllegalStateException("压缩文件错误，文件大小为0：$zipFile")
        return zipFile
    }

    /**
     * 压缩单个目录并删除原始目录
     */
    protected open fun singleZip(parent: File, fileName: String): File {
        // Same steps as zip, but only the given folder is compressed and deleted; the archive
        // still lands in workDir's parent.
        val zipFile = File(workDir.parent, fileName).also { FileUtils.delete(it) }
        ZipUtil.fileCompressZip4j(parent.path, zipFile.path, zipPassword)
        FileUtils.delete(parent)
        if (!zipFile.exists()) throw IllegalStateException("压缩包不存在：$zipFile")
        if (zipFile.length() <= 0) throw IllegalStateException("压缩文件错误，文件大小为0：$zipFile")
        return zipFile
    }

    protected open fun makeFilePart(file: File, name: String = "upfile"): MultipartBody.Part {
        val requestFile: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData(name, file.name, requestFile)
    }

    /**
     * Read again on each access from IMMS().a().
     */
    protected open val zipPassword: String get() = IMMS().a()

    protected fun File.createOrExistDir(): File {
        this.also { FileUtils.createOrExistsDir(it) }
        return this
    }

    protected fun File.writeJson(json: String): File {
        this.also { FileIOUtils.writeFileFromString(it, json) }
        return this
    }

    /**
     * Copies fields by serializing the MediaBean to JSON and reading it back as GeoUploadMedia,
     * then fills the extra upload fields from the inherited ones.
     */
    protected fun MediaBean.clone(): GeoUploadMedia {
        val json = GsonUtils.toJson(this)
        return GsonUtils.fromJson(json, GeoUploadMedia::class.java).also { it.initFromParent() }
    }

    /**
     * Parses the text as a GeoJSON feature and keeps only its geometry; null input gives null.
     */
    protected fun String?.toGeometryBean(): GeoJsonGeometryModel? {
        if (this == null) return null
        val json = GsonUtils.fromJson(this, GeoJsonFeatureModel::class.java)
        return json.geometry
    }

    /**
     * Gson serializes the whole bean into info.json; reportUser defaults to the account that is
     * logged in when the bean is built.
     */
    class GeoUploadBean(
        var id: String,
        var projId: String,
        var attribute: Any,
        var geometry: Any? = null,
        var images: List<GeoUploadMedia> = ArrayList(),
        var videos: List<GeoUploadMedia> = ArrayList(),
        var isAppCreate: Boolean = false,
        var sourceIds: List<String> = ArrayList(),
        var flag: Int = 0,
        var reportUser: String = UserManager.getUserAccount()
    ) {
        fun toJson(): String = GsonUtils.toJson(this)
    }

    class GeoUploadMedia : MediaBean() {
        var cjsj: String? = null
        var creatorRealName: String? = null
        var posx: String? = null
        var posy: String? = null
        var pzzplx = 0

        /**
         * Must run after the inherited fields are set, as clone does; otherwise the copies stay
         * null or 0.
         */
        fun initFromParent() {
            cjsj = createTime
            creatorRealName = creator
            posx = lon
            posy = lat
            pzzplx = mediaTypeId
        }
    }

    data class Options(
        val minPhotoSize: Int = 0,
        val maxPhotoSize: Int = 0
    )

}
