/*
 * Backs the main map screen: it loads camera monitors from the server into LiveData as
 * map-positioned markers, sets up the photo and video picker, and keeps task polygon attributes
 * consistent when a feature is cut, merged or reshaped. The cut, merge and edit paths share one
 * pattern: a feature that has not been edited before is first copied, with its media records, into
 * the task backup feature class, then replaceEditAttrs stamps the new area, the lineage node and
 * the edit type. It also turns incoming socket text into stored task messages or camera warnings,
 * cancels task associations over HTTP, and writes track points off the main thread. initMedia must
 * run before destroy has anything to release.
 */
package com.zalnero.geoartery.page.map

import android.content.Context
import android.content.DialogInterface

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.manager.ActivityManager
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.map.BaseMapViewModel
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.monitor.MonitorListBean
import com.zalnero.geoartery.bean.task.TaskCancelBean
import com.zalnero.geoartery.bean.task.TaskReturnResult
import com.zalnero.geoartery.bean.websocket.WebSocketMessageBean
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.MessageBeanDao
import com.zalnero.geoartery.greendao.db.MediaBackupBean
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.greendao.db.MessageBean
import com.zalnero.geoartery.greendao.db.TrackPointBean
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.TaskAssociationManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.taskdialog.taskattrscutdialog.OnTaskAttrsCutDialogListener
import com.zalnero.geoartery.page.task.taskdialog.taskattrscutdialog.TaskAttrsCutDialog
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.geoartery.util.easyClone
import com.zalnero.geoartery.util.replaceGeoIdAndRemoveIdAndRemoveAssociationId
import com.zalnero.geoartery.util.squareMeterToAcre
import com.zalnero.geoartery.util.toMediaBackupBean
import com.zalnero.map.MapManager
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.bean.MonitorMarkerModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.tool.getMetaDataElementString
import com.zalnero.media.constants.MimeType
import com.zalnero.media.engine.Glide4Engine
import com.zalnero.media.entity.SaveStrategy
import com.zalnero.media.settings.AlbumSetting
import com.zalnero.media.settings.CameraSetting
import com.zalnero.media.settings.GlobalSetting
import com.zalnero.media.settings.MultiMediaSetting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Extends BaseMapViewModel, whose updateMapMenu is reused by onLayerMenuStatusChange below.
 */
class MainMapFragmentModel : BaseMapViewModel() {

    val messageModel = MutableLiveData<List<MessageBean>>()

    /**
     * Filled by getMonitorList with one marker per camera, positioned in map coordinates rather
     * than longitude and latitude.
     */
    val monitorModel = MutableLiveData<List<MonitorMarkerModel>>()

    /**
     * Null until initMedia runs; held so destroy can release the same picker settings later.
     */
    private var globalSetting: GlobalSetting? = null
    private fun queryMessage() = MainDbDao.syncQueryMessage(
        MessageBeanDao.Properties.Type.eq("NewTask"),
        MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
    )

    fun getMessageNumber(context: Context) {
    }

    fun getMonitorList(context: Context, userLoginName: String, token: String) {
        // The response is delivered through observableIO2Main and a ProgressObserver tied to the
        // given context, and failures surface as a long toast.
        RxHttp.getInstance()
            .getApi(ApiService::class.java)
            .getMonitorList(userLoginName, token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<MonitorListBean>>(context) {
                override fun onSuccess(result: Result<MonitorListBean>) {
                    val models = ArrayList<MonitorMarkerModel>()
                    // A null camera list skips the loop, so observers receive an empty list rather
                    // than no update.
                    result.result.Result?.forEach {
                        // Each camera's longitude and latitude are projected through
                        // MapTools.getMapPos twice, once for x and once for y;
                        // MapManager.getMapView() must already be non-null here or the !! throws.
                        models.add(
                            MonitorMarkerModel(
                                it.cameraCode,
                                it.cameraId,
                                MapTools.getMapPos(
                                    MapManager.getMapView()!!, it.cameraLon, it.cameraLat
                                ).x,
                                MapTools.getMapPos(
                                    MapManager.getMapView()!!, it.cameraLon, it.cameraLat
                                ).y,
                                it.cameraType,
                                it.isOnline
                            )
                        )
                    }
                    // Assigned with value, not postValue, so this relies on onSuccess running on
                    // the main thread.
                    monitorModel.value = models
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }

    fun initMedia(fragment: MainMapFragment) {
        // Keeps only the part of the photo directory from GeoArtery to the end, e.g.
        // /storage/x/GeoArtery/photo yields GeoArtery/photo; if the marker is absent, indexOf
        // returns -1 and subSequence throws.
        val photoRelativePath = DirectoryConfig.getInstance().filePhotoPath.subSequence(
            DirectoryConfig.getInstance().filePhotoPath.indexOf("GeoArtery"),
            DirectoryConfig.getInstance().filePhotoPath.length
        ) as String
        // Same trimming for the video directory, with the same requirement that the path contain
        // GeoArtery.
        val videoRelativePath = DirectoryConfig.getInstance().fileVideoPath.subSequence(
            DirectoryConfig.getInstance().fileVideoPath.indexOf("GeoArtery"),
            DirectoryConfig.getInstance().fileVideoPath.length
        ) as String
        val cameraSetting = CameraSetting()
        cameraSetting.mimeTypeSet(MimeType.ofAll())
        AlbumSetting(false).mimeTypeSet(MimeType.ofAll()).countable(false)
        // The picker is bound to the fragment and accepts every MIME type; the result is stored so
        // the calls below and destroy work on one settings object.
        globalSetting = MultiMediaSetting.from(fragment).choose(MimeType.ofAll())
        globalSetting!!.defaultPosition(1)
        globalSetting!!.isCutscenes(false)
        globalSetting!!.isImageEdit(false)
        globalSetting!!.cameraSetting(cameraSetting)
        // Both save strategies share the public-storage flag and the file provider, differing only
        // in the relative folder computed above.
        globalSetting!!
            .pictureStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.getProvider(),
                    photoRelativePath
                )
            )
            .videoStrategy(
                SaveStrategy(
                    DirectoryConfig.isPublic(),
                    CommonUtils.getProvider(),
                    videoRelativePath
                )
            )
            .imageEngine(Glide4Engine())
            .setOnMainListener {
                // Messages raised by the media library are shown to the user as long toasts.
                ToastUtils.showLong(it)
            }
            .maxSelectablePerMediaType(null, 1, 0, 0, 0, 0, 0)
    }

    fun destroy() {
        // Does nothing when initMedia has not run, since globalSetting is still null.
        globalSetting?.onDestroy()
    }

    /**
     * Shows a dialog listing the tags of the pieces produced by cutting one task feature; once the
     * user picks the piece that keeps the original identity, every piece gets a full attribute map
     * and the list goes to callback. Nothing happens until the dialog is confirmed.
     */
    fun taskAttrsCut(
        context: Context,
        cutVectorElement: VectorElement,
        newGeometries: ArrayList<CutGeometryModel>,
        layerName: String,
        callback: (models: ArrayList<CutGeometryModel>) -> Unit
    ) {
        val taskTags = newGeometries.map { it.tag }
        // The dialog's select index refers to this tag list, which is in the same order as
        // newGeometries.
        TaskAttrsCutDialog(context).setDataList(taskTags as MutableList<String>)
            .setOnSureListener(object : OnTaskAttrsCutDialogListener {
                override fun onSureListener(select: Int, isSelectAll: Boolean) {
                    var oldId: String?
                    val oldAttrs =
                        VectorElementTools.getVectorElementAttribute(cutVectorElement).also {
                            // OID is removed before the map is copied to each piece and written to
                            // the backup layer.
                            it.remove("OID")
                            oldId = it["id"].toString()
                        }
                    val oldRwbh = oldAttrs["rwbh"].toString()

                    //如果是第一次切割，原要素即为根节点
                    var rootNodeId = oldAttrs["edit_root_node"]?.toString()
                    // Lineage example: a feature never cut has no edit_root_node, so its own id
                    // becomes the root every piece records; a piece from an earlier cut keeps the
                    // root it already carries.
                    if (rootNodeId.isNullOrEmpty()) {
                        rootNodeId = oldId
                    }
                    // Media rows are looked up by the feature id from metadata, including rows
                    // flagged deleted; those are filtered out later in currentMedias.
                    val oldMedias = MainDbDao.syncQueryMedia(
                        MediaBeanDao.Properties.GeoId.eq(
                            cutVectorElement.getMetaDataElementString(
                                "id"
                            )
                        )
                    )
                    //edit_root_node 为空时，切割的是原始要素对象，需要添加到备份图层中
                    if (oldAttrs["edit_root_node"]?.toString()?.isEmpty() == true) {
                        // The backup feature class is opened per layer with the app password; a
                        // null result skips the backup entirely.
                        val fcs = FcsHelper.getFeatureClass(
                            DirectoryConfig.getInstance()
                                .getTaskBackupFcsPath(layerName),
                            AppManager.fcsPassword
                        )
                        //判断图层中是否已经存在此要素
                        if (fcs != null && FcsHelper.queryFeature(
                                fcs,
                                FcsHelper.getQueryWhere("id", rootNodeId!!)
                            ).size <= 0
                        ) {
                            // 根据root_node_id 查询要素是否存在在备份属性表中，保证唯一性
                            MainDbDao.syncInsertMediaBackUpList(oldMedias.toMediaBackupBean())
                            // The original geometry and attributes are written only when no backup
                            // row with the root id exists yet, so repeated cuts of one original
                            // add it once; its media are backed up in the same step.
                            FcsHelper.addFeatureWithKernel(
                                fcs,
                                cutVectorElement.geometry,
                                oldAttrs
                            )
                        }
                    }
                    // Suffix numbering: the selected piece gets _1 and the rest take 2, 3, ... in
                    // list order. Example: rwbh R7 with tags A, B, C and B selected gives A as
                    // R7_2 with a new UUID, B as R7_1 with the old id, C as R7_3 with a new UUID.
                    val piccount = 2
                    // Media whose isDelete is the text true are left out of any copy to new
                    // pieces.
                    val currentMedias = oldMedias.filter { it.isDelete != "true" }
                        .toMutableList()//是否需要copy到新添加的几何图形中
                    val currentTag = taskTags[select]//当前选中属性
                    // jcbh and ztjcbh get the same numeric suffix as rwbh, but only when the
                    // original value is non-empty; an empty value stays as copied.
                    val jcbh = oldAttrs["jcbh"]?.toString() ?: ""// 如果有检测编号
                    val ztjcbh = oldAttrs["ztjcbh"]?.toString() ?: ""// 如果有样图编号
                    var count = piccount
                    newGeometries.forEach {

                        val geometryId: String
                        val newPicCount: Int
                        /**
                         * 当前选中，采用原要素id，
                         * 选择拷贝，则新图形使用新id;
                         * 其他的图形id还是新id
                         */
                        if (it.tag == currentTag) {
                            // Matching is by tag text, so every piece sharing the selected tag
                            // keeps oldId and suffix 1.
                            newPicCount = 1
                            geometryId = oldId!!
                        } else {
                            newPicCount = count++
                            geometryId = BaseUtils.createUUID()
                        }
                        val thisRwbh = "${oldRwbh}_$newPicCount"
                        //拷贝当前
                        val newOldAttrs = (oldAttrs as HashMap<String, Any?>).easyClone()
                        if (jcbh.isNotEmpty()) {
                            newOldAttrs["jcbh"] =
                                if (jcbh.isEmpty()) jcbh else "${jcbh}_${newPicCount}"
                        }
                        if (ztjcbh.isNotEmpty()) {
                            newOldAttrs["ztjcbh"] =
                                if (ztjcbh.isEmpty()) ztjcbh else "${ztjcbh}_${newPicCount}"
                        }
                        // id is set before replaceEditAttrs, which leaves it alone and only adds
                        // area, lineage and edit type.
                        newOldAttrs["id"] = geometryId
                        /**
                         * 属性和几何图形都已更新
                         */
                        replaceEditAttrs(
                            newOldAttrs,
                            it.geometry,
                            rootNodeId!!,
                            MapEditState.STATE_GEOMETRY_CUT.type.toString()
                        )

                        //需要更新照片
                        if (it.tag != currentTag) {
                            // Pieces other than the selected one are marked as created in the app
                            // and lose the relationNo, geolscdtb and lscdrwsfbdc values taken from
                            // the original.
                            newOldAttrs["isAppCreate"] = "true"
                            newOldAttrs["relationNo"] = ""
                            newOldAttrs["geolscdtb"] = ""
                            newOldAttrs["lscdrwsfbdc"] = 0
                            if (isSelectAll) {
                                // When the user chose to copy all media, the same currentMedias
                                // list is rewritten to this piece's geometryId and inserted again
                                // for each non-selected piece.
                                currentMedias.replaceGeoIdAndRemoveIdAndRemoveAssociationId(geometryId)
                                MainDbDao.syncInsertMediaList(currentMedias)
                            }
                        }
                        // rwbh is set after the edit fields so that TAG, computed last, sees the
                        // finished map.
                        newOldAttrs["rwbh"] = thisRwbh
                        newOldAttrs["TAG"] =
                            BusinessTools.getTaskCurrentTag(layerName, newOldAttrs)
                        // Each piece carries its final attributes back to the caller through
                        // newGeometries.
                        it.attrs = newOldAttrs as HashMap<String, Any>
                    }
                    callback.invoke(newGeometries)
                }
            }).show()
    }

    /**
     * Asks which merged feature passes its attributes to the merged geometry, then returns those
     * attributes with merge lineage, with the media of both features moved to the survivor. Only
     * the first two entries of oldVectorElements are read.
     */
    fun taskAttrsMarge(
        context: Context,
        newGeometry: Geometry,
        oldVectorElements: List<GeometryMargeMgr.GeometryMargeModel>,
        layerName: String,
        callback: (attr: HashMap<String, Any>) -> Unit
    ) {
        // Tags feed the dialog list; a null tag throws at !!.
        val names = oldVectorElements.map { it.tag!! }.toMutableList()
        DialogUtil.showListDialog(
            context,
            "请选择合并后被继承属性的任务",
            names,
            DialogInterface.OnClickListener { dialog, which ->
                val vector0 = oldVectorElements[0].vectorElement
                val vector1 = oldVectorElements[1].vectorElement
                // Choice index 0 keeps the first feature's attributes; any other index takes the
                // second's.
                val tarVector = if (which == 0) vector0 else vector1
                val attrs = VectorElementTools.getVectorElementAttribute(tarVector)
                val root0 = vector0.getMetaDataElementString("edit_root_node")
                val root1 = vector1.getMetaDataElementString("edit_root_node")
                // Each side contributes its root node, or its own id when never edited; e.g. an
                // unedited feature with id a and an edited one with root r give edit_root_node
                // "a,r".
                val node0Id =
                    if (root0.isNullOrEmpty()) vector0.getMetaDataElementString("id") else root0
                val node1Id =
                    if (root1.isNullOrEmpty()) vector1.getMetaDataElementString("id") else root1
                replaceEditAttrs(
                    attrs,
                    newGeometry,
                    "$node0Id,$node1Id",
                    MapEditState.STATE_GEOMETRY_MARGE.type.toString()
                )
                // Media of the first feature are made mutable so the second feature's media can be
                // appended below.
                val mediaIds0 = MainDbDao.syncQueryMedia(
                    MediaBeanDao.Properties.GeoId.eq(
                        vector0.getMetaDataElementString(
                            "id"
                        )
                    )
                ).toMutableList()
                val mediaIds1 = MainDbDao.syncQueryMedia(
                    MediaBeanDao.Properties.GeoId.eq(
                        vector1.getMetaDataElementString(
                            "id"
                        )
                    )
                )
                //未编辑过的原始要素需要添加到备份图层中
                if (root0.isNullOrEmpty() || root1.isNullOrEmpty()) {
                    val fcs = FcsHelper.getFeatureClass(
                        DirectoryConfig.getInstance()
                            .getTaskBackupFcsPath(layerName),
                        AppManager.fcsPassword
                    )
                    val bkMedias = arrayListOf<MediaBackupBean>()
                    fcs?.apply {
                        if (root0.isNullOrEmpty()) {
                            FcsHelper.addFeatureWithKernel(
                                this,
                                vector0.geometry,
                                VectorElementTools.getVectorElementAttribute(vector0)
                            )
                            bkMedias.addAll(mediaIds0.toMediaBackupBean())
                        }
                        if (root1.isNullOrEmpty()) {
                            FcsHelper.addFeatureWithKernel(
                                this,
                                vector1.geometry,
                                VectorElementTools.getVectorElementAttribute(vector1)
                            )
                            bkMedias.addAll(mediaIds1.toMediaBackupBean())
                        }
                    }
                    // When fcs is null, bkMedias stays empty and the insert receives an empty
                    // list.
                    MainDbDao.syncInsertMediaBackUpList(bkMedias)
                }
                mediaIds0.addAll(mediaIds1)
                // Every media row of both features is pointed at the surviving id, which is the
                // chosen feature's own id since replaceEditAttrs does not change it.
                mediaIds0.forEach {
                    it.geoId = attrs["id"].toString()
                }
                MainDbDao.syncUpdateMediaList(mediaIds0)
                // TAG is computed after the edit fields so it reflects the final map handed to
                // callback.
                attrs["TAG"] = BusinessTools.getTaskCurrentTag(layerName, attrs as HashMap<String, Any?>)
                callback.invoke(attrs)
            })
    }

    /**
     * @param layerName 任务图层唯一标识
     */
    fun taskGeometryEditFinish(
        mapView: MapView,
        geoId: String,
        layerName: String,
        newGeometry: Geometry,
        oldGeometry: Geometry,
        isRedraw: Boolean
    ) {
        // Without a vector data source for the layer, nothing is backed up or updated.
        val dataSource: GeoVectorDataSource =
            MapTools.getVectorDataSource(mapView, layerName) ?: return
        // On a feature's first edit no backup row exists yet, so the old geometry and current
        // attributes are saved to the backup layer; later edits skip this.
        val fcs = FcsHelper.getFeatureClass(
            DirectoryConfig.getInstance()
                .getTaskBackupFcsPath(layerName),
            AppManager.fcsPassword
        )
        //判断图层中是否已经存在此要素
        if (fcs != null && FcsHelper.queryFeature(
                fcs, FcsHelper.getQueryWhere("id", geoId)
            ).size <= 0
        ) {
            // Backed-up media are narrowed to this feature, the current user and the layer passed
            // as project name.
            val mediaIds = MainDbDao.syncQueryMedia(
                MediaBeanDao.Properties.GeoId.eq(geoId),
                MediaBeanDao.Properties.UserId.eq(UserManager.getUserId()),
                MediaBeanDao.Properties.ProjectName.eq(layerName)
            )
            MainDbDao.syncInsertMediaBackUpList(mediaIds.toMediaBackupBean())
            // Attributes come from the first match of the id in the live data source, so a feature
            // with that id must exist there or the [0] access throws.
            FcsHelper.addFeatureWithKernel(
                fcs,
                oldGeometry,
                FcsHelper.queryFeatureModel(
                    dataSource, FcsHelper.getQueryWhere(
                        "id",
                        geoId
                    )
                )[0].attributes
            )
        }

        // The update map holds only the edit fields and, for a redraw, isRepainting; the feature's
        // own id serves as its root node.
        val attrs = hashMapOf<String, Any>()
        if (isRedraw) attrs["isRepainting"] = "true"
        replaceEditAttrs(attrs, newGeometry, geoId, MapEditState.STATE_GEOMETRY_EDIT.type.toString())
        FcsHelper.updateFeature(dataSource, FcsHelper.getQueryWhere("id", geoId), newGeometry, attrs)
    }

    /**
     * Stamps edit metadata into attrs. Example: an area of 1234.567 gives zdmj "1234.57";
     * Locale.US keeps the decimal point a dot whatever the device language.
     */
    fun replaceEditAttrs(
        attrs: HashMap<String, in Any>,
        geometry: Geometry,
        rootNodeId: String,
        editType: String
    ) {
        // The area is computed in the configured EPSG coordinate system before any conversion.
        val area = GeometryTools.getPolygonArea(geometry, GeoArteryConfig.getEPSG())
        attrs["zdmj"] = String.format(Locale.US, "%.2f", area)
        // geo_tbmj_acre stores the same area passed through squareMeterToAcre, without rounding.
        attrs["geo_tbmj_acre"] = area.squareMeterToAcre()
        attrs["edit_root_node"] = rootNodeId//几何编辑属性修改
        attrs["edit_type"] = editType
    }

    /**
     * 校验是否为消息文本
     */
    fun msgDataConvert(msgTxt: String): MessageBean? {
        // 消息类型
        if (msgTxt.contains("TaskNumber")) {
            // Text containing TaskNumber is treated as a task message; a null parse skips apply
            // and falls through to return null.
            GsonUtils.jsonToBean(msgTxt, MessageBean::class.java)?.apply {
                userId = UserManager.getUserAccount()
                // An existing message with the same task number for this user lends its id, so the
                // saved bean carries that record's id.
                val beans = MainDbDao.syncQueryMessage(
                    MessageBeanDao.Properties.TaskNumber.eq(this.taskNumber),
                    MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
                )
                // 如果库中有，则需要更新。没有的话直接保存
                if (beans.size > 0) this.id = beans[0].id
                MainDbDao.syncUpdateMessage(this)
                // Only this path returns a bean; every other path ends in null.
                return this
            }
        } else {
            // 监控相关类型
            GsonUtils.jsonToBean(msgTxt, WebSocketMessageBean::class.java).apply {
                // Only failed CameraEvent messages reach the user, as a long toast with Msg;
                // successful ones and other events are dropped without notice.
                if (this != null) {
                    if (this.EventName == "CameraEvent") {
                        if (!this.Success) {
                            //成功不回调，不成功回调
                            ToastUtils.showLong(this.Msg)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * 任务解除关联
     */
    fun cancelAssociationTask(
        context: Context,
        token: String,
        bean: TaskCancelBean
    ) {
        // The JSON body has keys projId and ids, e.g. {"projId":"p1","ids":[...]}, and is sent
        // with the token.
        val params = arrayMapOf(
            "projId" to bean.projectId,
            "ids" to bean.geoIdList
        )
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            GsonUtils.getGson().toJson(params)
        )
        // The progress observer is built on the last tracked activity, while the context argument
        // only drives scheduling.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .CancelAssociationTask(token, body)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<List<TaskReturnResult>>>(
                ActivityManager.getInstance().lastActivity
            ) {
                override fun onSuccess(result: Result<List<TaskReturnResult>>) {
                    // Only the first entry of the result list decides the outcome, so the list
                    // must not be empty.
                    if (result.result[0].success) {
                        // After the server accepts, the local association is cleared through
                        // TaskAssociationManager and a toast reports whether that local step
                        // worked.
                        val isC =
                            TaskAssociationManager.cancelAssociationTaskIsSuccess(
                                bean.layerName, bean.geoIdList
                            )
                        ToastUtils.showShort(if (isC) "取消关联成功" else "取消关联失败")
                        // The event is posted whenever the server reports success, even if the
                        // local step failed.
                        EventBus.getDefault().post(TaskEvent.CancelAssociationTaskSuccessEvent())
                    } else {
                        ToastUtils.showShort(result.result[0].msg)
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 图层菜单关闭后，按权限菜单数据刷新右侧菜单
     */
    fun onLayerMenuStatusChange(menuModels: List<MapMenuModel>) {
        // Delegates to the base class's menu refresh.
        updateMapMenu(menuModels)
    }

    fun saveUserTrack(locusId: String, locTime: String, longitude: Double, latitude: Double) {
        // Runs on the IO dispatcher inside viewModelScope, so the coroutine is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // locTime is turned into epoch milliseconds by TimeUtils.string2Millis with its
            // default pattern, and the point is tied to the current user account.
            MainDbDao.syncInsertTrackPoint(
                TrackPointBean(
                    null,
                    UserManager.getUserAccount(),
                    locusId,
                    TimeUtils.string2Millis(locTime),
                    longitude,
                    latitude,
                    false
                )
            )
        }
    }
}
