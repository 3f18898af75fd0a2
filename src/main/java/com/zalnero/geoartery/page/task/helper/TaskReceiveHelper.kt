/*
 * Persists tasks received from the server. Each task map becomes a feature in a vector layer's
 * feature class, its attached photos and videos are downloaded into local directories and recorded
 * as media rows, and reference images are downloaded into a separate table. saveTaskData loops
 * over the tasks and calls saveTaskToFcs, saveTaskMediaToDb and savePreviewMediaToDb in that
 * order, collecting only the feature-save failures. Every download is synchronous: Glide's
 * submit().get() and DownloadTask.execute block the calling thread. Both saveTaskData and
 * saveTaskToFcs lock this object's monitor, so receives are serialized and the nested call
 * reenters the same lock.
 */
package com.zalnero.geoartery.page.task.helper

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.task.ZpfjListBeanItem
import com.zalnero.geoartery.enums.FcsFieldDataType
import com.zalnero.geoartery.enums.TaskSourceType
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.greendao.db.ReferenceMediaDaoBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.http.UrlConstants
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.TaskAssociationManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.geoartery.util.isTaskFinishState
import com.zalnero.geoartery.util.squareMeterToAcre
import com.zalnero.kernel.GsFeatureClass
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.enums.MediaType
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.google.gson.JsonParser
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2

import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * @desc : 任务领取帮助类
 */
object TaskReceiveHelper {


    /**
     * @desc    : 接收任务保存
     * @param taskList      任务数据列表
     */
    @Synchronized
    fun
            /**
             * Media for a task are still saved when its feature save fails, because the three
             * calls are not chained on the result. projectId is passed on as the tableName used in
             * download URLs and stored on media rows.
             */
            saveTaskData(
        context: Context,
        taskList: List<Map<String, Any>>,
        layerName: String,
        projectId: String
    ): String? {
        // Collects one line per failed task: layer name, the task's rwbh value, then the reason.
        // For example, layer "A", rwbh "001" and reason "任务保存失败" give "A001领取失败；任务保存失败\n".
        val sb = StringBuilder()
        taskList.forEach {
            //保存任务属性
            val msg = saveTaskToFcs(it, layerName)
            if (!msg.isNullOrEmpty()) {
                sb.append(layerName)
                sb.append(it["rwbh"])
                sb.append("领取失败；$msg\n")
            }
            //保存手拍实景照片
            saveTaskMediaToDb(context, it, layerName, projectId)
            //保存二维码扫描的参考照片
            savePreviewMediaToDb(context, it, layerName, projectId)
        }

        // Null means no feature save reported a reason; download or media-row failures never reach
        // this string.
        return if (sb.isEmpty()) null else sb.toString()
    }

    /**
     * @desc    : 保存任务到FCS，成功返回null，失败返回失败原因
     * @param task    任务
     * @param    layerName   图层名称
     */
    fun
            /**
             * Returns null on success, and also when the task is skipped as merged or an existing
             * feature needs no change. Only fields listed in the layer's project config are copied
             * from the task. Apart from those, the task supplies only geometry, activityid and
             * keys read back through the map.
             */
            saveTaskToFcs(
        task: Map<String, Any?>,
        layerName: String,
        srcGeometry: Geometry? = null,
        state: TaskTag = TaskTag.TAG_WHC
    ): String? {
        // The lock is reentrant, so a call from the synchronized saveTaskData does not deadlock.
        synchronized(this) {
            val map = HashMap<String, Any?>()
            val config = CurrencyConfigHelper.getProjectConfig(layerName)
            // If the config or its field list is null, nothing is copied, map holds only the fixed
            // keys set below, and geoId ends up "".
            config?.fieldsData?.fields?.forEach {
                val keyValue = it.fieldName
                // A missing or null task value becomes "" before the type conversion below.
                var value: Any = task[keyValue]?.toString() ?: ""
                val type = it.fieldDataType
                // Numeric types parse the text and fall back to zero. An INT field given "12.5"
                // stores 0, while a DOUBLE field stores 12.5. Any other type keeps the string.
                when {
                    type == FcsFieldDataType.INT.tag -> {
                        value = (value as String).toIntOrNull() ?: 0
                    }

                    type == FcsFieldDataType.LONG.tag -> {
                        value = (value as String).toLongOrNull() ?: 0L
                    }

                    type == FcsFieldDataType.FLOAT.tag -> {
                        value = (value as String).toFloatOrNull() ?: 0f
                    }

                    type == FcsFieldDataType.DOUBLE.tag -> {
                        value = (value as String).toDoubleOrNull() ?: 0.0
                    }
                }
                map[keyValue] = value
            }
            var geometry: Geometry?
            if (srcGeometry == null) {
                // The geometry value is serialized back to JSON through Gson, so GeometryTools can
                // parse whatever nested structure the task map holds.
                val geometryJson = task["geometry"]?.run { GsonUtils.getGson().toJson(this).toString() }
                if (geometryJson == null) {
                    GLogUtils.tag(
                        "ZALNERO_FCS",
                        5,
                        "任务领取：geometryJson数据错误",
                        toast = true
                    )
                    return "geometryJson数据错误"
                }
                // The returns inside this also block exit saveTaskToFcs itself, because the lambda
                // is inline.
                GeometryTools.jsonToGeometry(geometryJson).also { new ->
                    if (new == null) {
                        GLogUtils.tag(
                            "ZALNERO_FCS",
                            5,
                            "任务领取：geojson转geometry失败",
                            geometryJson,
                            toast = true
                        )
                        return "json转Geometry失败"
                    }
                    geometry = new
                }
            } else {
                geometry = srcGeometry
            }
            // Area is in square meters in the configured EPSG. Locale.US keeps a dot as the
            // decimal separator, so 1234.567 is stored as "1234.57" in zdmj, and the acre value is
            // stored beside it.
            val area = GeometryTools.getPolygonArea(geometry!!, GeoArteryConfig.EPSG)//单位平方米，保留小数点  后面两位
            map["zdmj"] = String.format(Locale.US, "%.2f", area)
            map["geo_tbmj_acre"] = squareMeterToAcre(area)
            // These keys are written after the config loop, so they override any configured field
            // of the same name.
            map["TAG"] = state.getValue()
            map["activityid"] = task["activityid"]
            map["isAppCreate"] = "false"
            map["isRepainting"] = "false"
            map["wytbrxm"] = UserManager.getUserName()
            map["xmmc"] = layerName
            map["edit_type"] = ""
            map["edit_root_node"] = ""
            map["geoShowAssociationLabel"] = ""
            map["lscdrwsfbdc"] = 0L
            // geoId comes from the configured id field and decides between the add path and the
            // update path.
            val geoId = map["id"]?.toString() ?: ""
            val feature = FcsHandleHelper.getFeature(geoId, layerName)
            // Must run before add or update, so that the activityid column exists when the map is
            // written.
            checkFields(layerName, map)
            if (feature == null) {
                //判断该任务是否已经与其他图斑合并成了一个新图斑，如果是不处理
                if (!checkIsMargeTask(geoId, layerName)) {
                    val isAdd =
                        FcsHandleHelper.addFeature(
                            geometry!!,
                            layerName,
                            map
                        )
                    // relationNo, possibly "", is passed on after every write attempt, whether it
                    // succeeded or failed.
                    TaskAssociationManager.checkUpdateData(map["relationNo"]?.toString() ?: "")
                    val sb: StringBuilder = StringBuilder()
                    // Builds a "key - value" dump of every attribute for the log.
                    map.forEach { sb.append("${it.key} - ${it.value} \n") }
                    GLogUtils.tag(
                        "ZALNERO_FCS",
                        3,
                        "添加数据\n【\n$sb\n】,执行结果【$isAdd】",
                        toast = true
                    )
                    if (!isAdd) {
                        GLogUtils.tag(
                            "ZALNERO_FCS",
                            5,
                            "任务领取：任务保存失败",
                            sb.toString(),
                            toast = true
                        )
                    }
                    return if (isAdd) {
                        null
                    } else {
                        "任务保存失败"
                    }
                } else {
                    GLogUtils.tag(
                        "ZALNERO_FCS",
                        3,
                        "检测到该图斑${map["rwbh"]}已经与其他图斑合并成了一个新图斑，故不对其处理。",
                        toast = true
                    )
                }
            } else {
                //根据退回原因判断领取任务后的状态
                val isReturn = BusinessTools.checkTaskIsReturn(
                    map["sjczly"]?.toString(),
                    map["thwyyy"]?.toString()
                )
                //判断是否领取退回任务
                if (isReturn) {
                    //领取退回的总不能是已上报状态
                    val sourceTag = feature.attributes["TAG"]?.toString() ?: state.getValue()
                    // A returned task whose feature is in a finish state gets its geometry and all
                    // received attributes written over the feature. Otherwise only TAG is changed
                    // to the requested state. A feature without TAG is treated as already having
                    // the requested state.
                    if (sourceTag.isTaskFinishState()) {
                        var isChangeAttr =
                            FcsHandleHelper.changeFeatureModel(layerName, geoId, FeatureModel(geometry!!, map))
                        TaskAssociationManager.checkUpdateData(map["relationNo"]?.toString() ?: "")
                        if (!isChangeAttr) {
                            GLogUtils.tag(
                                "ZALNERO_FCS",
                                5,
                                "任务领取：退回任务修改属性失败",
                                toast = true
                            )
                        }
                        return if (isChangeAttr) null else "退回任务修改属性失败"
                    } else {
                        var isChangeAttr =
                            FcsHandleHelper.changeFeatureModelAttr(layerName, geoId, "TAG", state.getValue())
                        TaskAssociationManager.checkUpdateData(map["relationNo"]?.toString() ?: "")
                        if (!isChangeAttr) {
                            GLogUtils.tag(
                                "ZALNERO_FCS",
                                5,
                                "任务领取：状态修改失败01",
                                toast = true
                            )
                        }
                        return if (isChangeAttr) null else "状态修改失败01"
                    }
                } else {
                    //图斑状态为TAG_YSB时，改为传入的状态，否则不做改变
                    val sourceTag = feature.attributes["TAG"]?.toString() ?: state.getValue()
                    // For a task that was not returned, only a feature whose TAG is TAG_YSB is
                    // reset to the requested state. Any other TAG is left untouched, and control
                    // falls through to return null.
                    if (sourceTag == TaskTag.TAG_YSB.getValue()) {
                        var isChangeAttr =
                            FcsHandleHelper.changeFeatureModelAttr(layerName, geoId, "TAG", state.getValue())
                        TaskAssociationManager.checkUpdateData(map["relationNo"]?.toString() ?: "")
                        if (!isChangeAttr) {
                            GLogUtils.tag(
                                "ZALNERO_FCS",
                                5,
                                "任务领取：状态修改失败02",
                                toast = true
                            )
                        }
                        return if (isChangeAttr) null else "状态修改失败02"
                    }
                }
            }
            // Reached for a merged-and-skipped task and for an unreturned existing feature that
            // was not in TAG_YSB.
            return null
        }
    }

    //FCS新增字段
    private fun checkFields(layerName: String, fcsMap: HashMap<String, Any?>) {
        // Requires MapManager.mapView and a vector data source for layerName; the !! operators
        // throw if either is absent.
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)!!
        val fcs = dataSource.featureClass!!
        checkFieldAndAdd(fcs, fcsMap, "activityid")
    }

    private fun checkFieldAndAdd(fcs: GsFeatureClass, map: HashMap<String, Any?>, name: String) {
        // A string column is added only when the map carries the key and the feature class lacks
        // it (FindField below zero). The length comes from the JSON form of the value: more than
        // 1024 characters gives 99999, otherwise 1024. For example, "abc" serializes to 5
        // characters and gets 1024.
        if (map.containsKey(name) && fcs.Fields().FindField(name) < 0) {
            val json = GsonUtils.getGson().toJson(map[name]).toString()
            val length = if (json.length > 1024) 99999 else 1024
            fcs.AddField(GsField(name, GsFieldType.eStringType, length))
            Log.i("devtag", "${fcs.Name()} FCS新增字段${name}（${length}）")
        }
    }

    /**
     * @desc    : 保存预览参考影像
     */
    fun savePreviewMediaToDb(
        context: Context,
        task: Map<String, Any>,
        layerName: String,
        tableName: String
    ) {
        // A task without otherPicList saves no reference images.
        val jsonElement = task["otherPicList"] ?: return
        val jsonStr = GsonUtils.getGson().toJson(jsonElement)
        if (jsonStr.isNotEmpty()) {
            val mediaList: MutableList<ReferenceMediaDaoBean> = ArrayList()
            // The element is serialized and reparsed, so whatever Gson produced can be iterated as
            // a JsonArray; asJsonArray throws if the value is not an array.
            val array = JsonParser().parse(jsonStr).asJsonArray
            for (e in array) {
                // A missing attachment id is replaced by "" when the download URL is built.
                val mBean = GsonUtils.getGson().fromJson(e, ZpfjListBeanItem::class.java)
                //预览路径
                val downUrl = UrlConstants.getImageUrl2(
                    mBean.id ?: "",
                    tableName,
                    UserManager.getUserToken()
                )
                //已存在于参考影像表中的返回null
                val bean = getReferenceImageMediaBean(context, downUrl, mBean, layerName, tableName)
                if (bean != null) mediaList.add(bean)
            }
            // All new reference rows are inserted in one call. Already stored or failed images are
            // simply absent from the list.
            MainDbDao.syncInsertMediaReferenceList(mediaList)
        }
    }


    /**
     * @desc    : 保存任务的照片、视频附件
     * @param context           上下文
     * @param task              json数据
     * @param layerName         图层对应的中文名字
     * @param tableName         图层对应的英文名字
     */
    fun saveTaskMediaToDb(
        context: Context,
        task: Map<String, Any>,
        layerName: String,
        tableName: String
    ) {
        // A task without zpfjList saves no media. relationNo becomes the relationId on every row
        // produced for this task.
        val jsonElement = task["zpfjList"] ?: return
        val geoId = task["relationNo"]?.toString() ?: ""
        val jsonStr = GsonUtils.getGson().toJson(jsonElement)
        if (jsonStr.isNotEmpty()) {
            val mediaList: MutableList<MediaBean> = ArrayList()
            val array = JsonParser().parse(jsonStr).asJsonArray
            for (e in array) {
                val mBean = GsonUtils.getGson().fromJson(e, ZpfjListBeanItem::class.java)
                val downUrl = UrlConstants.getImageUrl2(
                    mBean.id ?: "",
                    tableName,
                    UserManager.getUserToken()
                )//以文件id为依据的下载路径

                // Only an fjlx equal to the video type takes the video path; any other value,
                // including null, is downloaded as an image.
                val type = if (mBean.fjlx != null && mBean.fjlx == MediaType.MEDIA_VIDEO.type) {
                    getVideoMediaBeans(downUrl, mBean, layerName, tableName, geoId)
                } else {
                    getImageMediaBeans(context, downUrl, mBean, layerName, tableName, geoId)
                }

                if (type != null) {
                    mediaList.addAll(type)
                }
            }
            // One batched update covers the reused and newly downloaded rows of every attachment
            // in the task.
            MainDbDao.syncUpdateMediaList(mediaList)
        }
    }

    //参考影像元数据
    private fun getReferenceImageMediaBean(
        context: Context,
        url: String,
        mBean: ZpfjListBeanItem,
        layerName: String,
        projectId: String
    ): ReferenceMediaDaoBean? {
        // Duplicate check by user account, ywid and attachment id. Any match returns null, so the
        // image is neither downloaded nor inserted again.
        val ar = MainDbDao.syncQueryReferenceMedia(
            ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
            ReferenceMediaDaoBeanDao.Properties.GeoId.eq(mBean.ywid),
            ReferenceMediaDaoBeanDao.Properties.FjId.eq(mBean.id)
        )
        if (ar.size > 0) {
            return null
        }
        val bitmap: Bitmap
        try {
            // Blocks until the bitmap is decoded; skipping the memory cache keeps these one-off
            // images out of Glide's memory cache.
            bitmap = Glide.with(context)
                .asBitmap() //必须
                .apply(RequestOptions.skipMemoryCacheOf(true)) //跳过内存缓存
                .load(url).submit().get()
        } catch (e: Exception) {
            GLogUtils.tag(
                "ZALNERO_MEDIA",
                5,
                "图片保存失败:失败原因$e",
                "url地址:$url",
                "项目名称:$layerName",
                "业务id:${mBean.ywid}",
                toast = true
            )
            return null
        }
        // The file name comes from the current time, not from the server's file name.
        var file = File(
            DirectoryConfig.getInstance().filePhotoPath + "/" + System.currentTimeMillis() + ".jpg"
        )
        // The final true asks ImageUtils to recycle the bitmap after writing.
        val b = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true)
        if (!b) {
            return null
        }
        // Compression writes a new file into the photo directory. If it exists, the original is
        // deleted and replaced; if compression returns null, the uncompressed file is kept.
        if (file.exists()) {
            BaseUtils.syncCompressImage(
                context,
                file.path,
                DirectoryConfig.getInstance().filePhotoPath
            )?.also { new ->
                if (new.exists()) {
                    file.delete()
                    file = new
                }
            }
        }
        MediaDataManager.backMediaFile(file)
        // localPath is the content Uri string of whichever file survived compression.
        return getReferenceMediaBean(UriUtils.file2Uri(file).toString(), mBean, layerName, projectId, url)
    }


    /**
     * @desc    : 图片下载
     * @param context   上下文
     * @param url       图片路径
     * @param mBean     对象
     * @param layerName 图层的图层名
     * @param tableName 图层对应的表明
     * @param relationId 属于哪个图斑的id
     */
    private fun getImageMediaBeans(
        context: Context,
        url: String,
        mBean: ZpfjListBeanItem,
        layerName: String,
        tableName: String,
        relationId: String
    ): List<MediaBean>? {
        // Lookup by user, ywid and file name. Existing rows are rebuilt with fresh server metadata
        // while keeping their stored path, since uri is null, and no download happens.
        val ar = MainDbDao.syncQueryMedia(
            MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
            MediaBeanDao.Properties.GeoId.eq(mBean.ywid),
            MediaBeanDao.Properties.FileName.eq(mBean.filename)
        )
        if (ar.size != 0) return getNewMedia(null, ar, mBean, layerName, tableName, relationId)
        // Rejects names that resolve outside the photo directory: "a.jpg" passes, "../a.jpg" is
        // refused.
        if (!isInsideDir(DirectoryConfig.getInstance().filePhotoPath, mBean.filename)) {
            GLogUtils.tag(
                "ZALNERO_MEDIA",
                5,
                "图片保存失败:文件名无效",
                "文件名:${mBean.filename}",
                "业务id:${mBean.ywid}",
                toast = true
            )
            return null
        }

        val bitmap: Bitmap
        try {
            bitmap = Glide.with(context)
                .asBitmap()//必须
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .load(url).submit().get()
        } catch (e: Exception) {
            GLogUtils.tag(
                "ZALNERO_MEDIA",
                5,
                "图片保存失败:失败原因$e\n",
                "url地址:$url\n",
                "项目名称:$layerName\n",
                "业务id:${mBean.ywid}\n",
                toast = true
            )
            return null
        }
        val file = File(DirectoryConfig.getInstance().filePhotoPath + "/" + mBean.filename)
        val b = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true)
        if (!b) {
            return null
        }
        // Unlike the reference path, a null from compression fails this image, and the downloaded
        // file is left in place.
        val compressFile = BaseUtils.syncCompressImage(
            context,
            file.path,
            DirectoryConfig.getInstance().filePhotoPath
        ) ?: return null
        if (compressFile.exists()) {
            // Only the compressed copy is kept and referenced.
            file.delete()
            val mediaList: MutableList<MediaBean> = ArrayList()
            // A single empty MediaBean acts as a template, so getNewMedia yields exactly one new
            // row whose id and device fields come from the empty bean.
            mediaList.add(MediaBean())
            return getNewMedia(UriUtils.file2Uri(compressFile).toString(), mediaList, mBean, layerName, tableName, relationId)
        }
        return null
    }

    private fun getVideoMediaBeans(
        url: String?, mBean: ZpfjListBeanItem, layerName: String, tableName: String, relationId: String
    ): List<MediaBean>? {
        // This is where the download lands; the existence check after the download looks at this
        // same path.
        val file = File(
            DirectoryConfig.getInstance().fileVideoPath + "/" + mBean.filename
        )
        val ar = MainDbDao.syncQueryMedia(
            MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
            MediaBeanDao.Properties.GeoId.eq(mBean.ywid),
            MediaBeanDao.Properties.FileName.eq(mBean.filename),
        )
        // Existing rows are refreshed without downloading, keeping their paths and marking them as
        // video.
        if (ar.size > 0) {
            return getNewMedia(null, ar, mBean, layerName, tableName, relationId, true)
        } else {
            // execute() downloads synchronously and the listener, called on this thread, records the
            // end cause. Success needs a completed download and the file existing afterwards.
            if (url != null && isInsideDir(DirectoryConfig.getInstance().fileVideoPath, mBean.filename)) {
                var completed = false
                //同步下载，执行完成后再检查文件是否存在
                DownloadTask.Builder(
                    url, DirectoryConfig.getInstance().fileVideoPath, mBean.filename
                ).setAutoCallbackToUIThread(false).build().execute(object : DownloadListener2() {
                    override fun taskStart(task: DownloadTask) {
                    }

                    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                        completed = cause == EndCause.COMPLETED
                    }
                })
                if (completed && file.exists()) {
                    val mediaList: MutableList<MediaBean> = ArrayList()
                    mediaList.add(MediaBean())
                    return getNewMedia(UriUtils.file2Uri(file).toString(), mediaList, mBean, layerName, tableName, relationId, true)
                }
            }
        }

        // Null covers a null url, a rejected file name, an incomplete download and a missing file.
        return null
    }


    //判断文件名拼接后的路径是否仍位于目录之内
    private fun isInsideDir(dir: String, name: String?): Boolean {
        return try {
            // canonicalFile resolves ".." segments, so the comparison is made on real paths. An
            // exception, such as an I/O error, counts as outside.
            val base = File("$dir/").canonicalFile
            val target = File("$dir/$name").canonicalFile
            // A separator is appended to the base path, so a sibling directory does not count. For
            // dir "/d/photos", the name "../photos2/x" becomes "/d/photos2/x", which does not
            // start with "/d/photos/".
            target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * @desc    :更新数据库中的值
     * 新增图片或修改属性，则在上一次基础上生成多个媒体数据，媒体数据中的id判重作为唯一性
     */
    private fun getNewMedia(
        uri: String?,
        oldMedias: List<MediaBean>,
        newBean: ZpfjListBeanItem,
        layerName: String,
        tableName: String,
        relationId: String,
        isVideo: Boolean = false
    ): List<MediaBean> {
        // Produces one row per old row and keeps the old id, so a batched update overwrites it in
        // place. Server fields replace stored ones, while the path, url, delete flag and device
        // readings come from the old row.
        val mediaList: MutableList<MediaBean> = ArrayList()
        oldMedias.forEach {
            // Stored check info is kept when the server sends none.
            val jyxx = if (newBean.jyxx.isNullOrEmpty()) it.jyxx else newBean.jyxx
            val bean = MediaBean(
                it.id,
                UserManager.getUserAccount(),
                newBean.ywid,
                relationId,
                0,
                newBean.id,
                uri ?: it.path,
                newBean.filename,
                newBean.fjlx.toString(),
                if (newBean.fwj.isNullOrEmpty()) "0" else newBean.fwj,
                if (newBean.fyj.isNullOrEmpty()) "0" else newBean.fyj,
                if (newBean.cqj.isNullOrEmpty()) "0" else newBean.cqj,
                if (newBean.posx.isNullOrEmpty()) "0" else newBean.posx,
                if (newBean.posy.isNullOrEmpty()) "0" else newBean.posy,
                newBean.createtime, null,
                newBean.ywlx.toString(), newBean.pzzplx, "1", it.url,
                if (it.isDelete.isNullOrEmpty()) "false" else it.isDelete, newBean.zpfjid,
                newBean.creatorrealname, jyxx, newBean.jylx, tableName, layerName,
                newBean.psgd.toString(), newBean.psAltitude.toString(),
                newBean.takeOffLon.toString(), newBean.takeOffLat.toString(),
                newBean.takeOffRelHeight.toString(), newBean.takeOffAltitude.toString(),
                it.taskType, it.yaw, it.focal, it.satelliteCount, it.locationAccuracy,
                it.fwjAccuracy, "", newBean.fyPhotoId, newBean.fyYwlx, newBean.fyYsywid,
                if (newBean.lcid.isNullOrEmpty()) {
                    // An empty lcid marks the row as investigation, any other value as inspection;
                    // the enum's code is what gets stored.
                    TaskSourceType.TYPE_INVESTIGATE
                } else {
                    TaskSourceType.TYPE_INSPECT
                }.code, newBean.lcid
            )
            mediaList.add(bean)
        }
        return mediaList
    }

    private fun getReferenceMediaBean(
        uri: String?,
        newBean: ZpfjListBeanItem,
        layerName: String,
        projectId: String,
        serverUrl: String
    ): ReferenceMediaDaoBean {
        // A fresh bean with no id set, filled from the server item plus the caller's project
        // fields.
        val mediaBean = ReferenceMediaDaoBean()
        mediaBean.userId = UserManager.getUserAccount()
        mediaBean.geoId = newBean.ywid
        mediaBean.fjId = newBean.id
        mediaBean.fileName = newBean.filename
        mediaBean.ywlx = newBean.ywlx.toString()
        mediaBean.mediaTypeId = newBean.pzzplx
        mediaBean.source = "1"
        mediaBean.fwj = newBean.fwj
        mediaBean.fyj = newBean.fyj
        mediaBean.cqj = newBean.cqj
        mediaBean.lon = newBean.posx
        mediaBean.lat = newBean.posy
        mediaBean.creator = newBean.creatorrealname
        mediaBean.createTime = newBean.createtime
        mediaBean.fjlx = newBean.fjlx.toString()
        // localPath stays unset when uri is null.
        uri?.also { mediaBean.localPath = it }
        mediaBean.projectName = layerName
        mediaBean.projectId = projectId
        mediaBean.serverUrl = serverUrl
        return mediaBean
    }

    //检测该图斑是否已经与其他图斑合并成了一个新图斑，如果是不处理
    private fun checkIsMargeTask(geoId: String, layerName: String): Boolean {
        //判断是不是已经合并到了新图斑
        val layerObj = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
        // Without a data source for the layer, the task is treated as not merged.
        if (layerObj != null) {
            //转义单引号，避免拼接查询条件出错
            val safeGeoId = geoId.replace("'", "''")
            // The LIKE clause matches geoId as a substring of edit_root_node within features whose
            // edit_type is the merge state. QueryMode.ONLY_ATTRS limits the query to attributes.
            val list = FcsHelper.queryFeatureModel(layerObj,"\"edit_type\" = '${MapEditState.STATE_GEOMETRY_MARGE.type}' and \"edit_root_node\" like '%${safeGeoId}%'",QueryMode.ONLY_ATTRS)
            if(list.isEmpty()){
                return false
            }
            // Substring matches are re-checked against the exact comma-separated ids. geoId "12"
            // matches "112,5" through LIKE, but the split ["112","5"] does not contain it.
            list.forEach {
                val  parentsStr = it.attributes["edit_root_node"]?.toString()
                val parents = parentsStr?.split(",") ?: mutableListOf()
                if(parents.isNotEmpty()){
                    if(parents.contains(geoId)){
                        return true
                    }
                }
            }
        }
        return false
    }
}
