/*
 * Backs the task handling screen: it loads a task feature and its media for display, measures the
 * device's distance to a geometry, reports tasks to the server and collects tasks that share an
 * association number. Reporting runs as a chain: reportTask validates locally, checkAskForUpload
 * asks the server for permission, reportDataHandle packs the features into one file and picks an
 * upload endpoint, and reportSuccessHandle or reportFailHandle publishes the outcome. Results
 * reach the page through the MutableLiveData fields, mostly via postValue from background threads.
 * Error text goes to reportErrorMessage only while it has an observer; otherwise it is shown as a
 * toast.
 */
package com.zalnero.geoartery.page.task.taskhandle

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.AskForUploadBean
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.CloseMapStateEvent
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper
import com.zalnero.geoartery.page.task.helper.TaskReportHelper
import com.zalnero.geoartery.util.isTaskFinishState
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.bean.MediaMarkerModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.enums.MediaType
import com.zalnero.map.event.AzimuthEvent
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Holds no map or database objects itself; the LiveData fields are its outputs, and the map,
 * location and user state are read from singletons at call time.
 */
class TaskHandleViewModel : BaseViewModel() {

    //任务信息
    var taskFeatureModel = MutableLiveData<FeatureModel>()

    //多媒体数据
    var taskMedias = MutableLiveData<List<MediaBean>>()

    //上报结果
    var reportTaskResult = MutableLiveData<Boolean>()


    /**
     * Error text for failed reports; the report handlers post here only when something observes it
     * and show a toast otherwise.
     */
    var reportErrorMessage = MutableLiveData<String>()

    //关联任务数据
    var taskAssociationData = MutableLiveData<List<TaskAssociationBean>>()

    /**
     * 获取当前位置到图斑的距离
     */
    fun getGeometryDistance(geometry: Geometry?): Double {
        // Stays 0.0 when there is no fix or no geometry, so a result of 0.0 can also mean the
        // distance was not computed.
        var distance = 0.0
        val location: Location? = GLocationManager.getInstance().location
        if (location != null && null != geometry) {
            val mapView = MapManager.mapView
            // The fix is converted from WGS84 with the map view's fromWgs84; if MapManager.mapView
            // is null, the ?. call yields null and PointGeometry receives that null.
            distance = GeometryTools.getDistance(
                PointGeometry(
                    mapView?.fromWgs84(
                        MapPos(
                            location.longitude,
                            location.latitude
                        )
                    )
                ),
                geometry,
                Config.EPSG
            );
        }
        return distance
    }

    /**
     * 读取任务对像（id,layerName）并抛出给页面
     */
    fun readTaskHandleFcsData(fragment: Fragment, id: String, layerName: String) {
        // Without a map view the method returns silently, and taskFeatureModel keeps its old
        // value.
        if (MapManager.mapView == null)
            return
        // The stream always emits true; the feature reaches the page through taskFeatureModel
        // instead. A null feature posts nothing, so observers see no change.
        Observable.create<Boolean> {
            //根据任务编号及图层名字查询并生成任务
            val feature = FcsHandleHelper.getFeature(id, layerName)
            //查询结果
            if (feature != null) {
                //抛出结果
                taskFeatureModel.postValue(feature)
            }
            it.onNext(true)
            it.onComplete()
        }.compose(RxSchedulers.observableIO2IO(fragment))
            .subscribe(object : ProgressEasyObserver<Boolean>(fragment.requireContext()) {
                // Left empty because the result is delivered by the LiveData post inside the
                // Observable.
                override fun onSuccess(result: Boolean) {
                }

                // An exception thrown by FcsHandleHelper.getFeature ends up here and is only shown
                // as a toast.
                override fun onFailure(e: Throwable, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 查询多媒体
     */
    fun readMediaDbData(geoId:String) {
        // Runs on the IO dispatcher, so the result is published with postValue. Rows must belong
        // to the current user account and the given geoId, and their IsDelete must not be "true".
        viewModelScope.launch(Dispatchers.IO) {
            val mediaBeans = MainDbDao.syncQueryMedia(
                MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                MediaBeanDao.Properties.GeoId.eq(geoId),
                MediaBeanDao.Properties.IsDelete.notEq("true"),
            )
            taskMedias.postValue(mediaBeans)
        }
    }

    /**
     * 上报任务
     */
    fun reportTask(
        context: Context,
        layerName: String,
        geoId: String,
        taskFeatureModel: FeatureModel?,
        groupName: String?
    ) {
        //检查数据
        val attributes = taskFeatureModel?.attributes
        // The checks below run in a fixed order: attributes, required fields, permission, media
        // files, a fresh read of the feature, the already-reported tag, then the edit type. Each
        // failure returns before any network call is made.
        if (attributes == null) {
            ToastUtils.showToast("数据异常")
            return
        }
        //检查任务填写内容
        if (!TaskReportHelper.checkFillContent(layerName, attributes, groupName)) {
            ToastUtils.showToast("请填完所有必填数据！")
            return
        }
        // 判断是否拥有任务操作权限
        if (!TaskReportHelper.checkIsTaskReport(layerName, attributes)) {
            ToastUtils.showShort("当前项目没有App新建任务权限，无法进行上报！")
            return
        }
        //检查多媒体文件是否存在
        val checkMediaResultData =
            mutableListOf<String>().apply {
                // Copies the helper's result into a new mutable list.
                addAll(
                    TaskReportHelper.getCheckMediaResultData(
                        layerName,
                        attributes
                    )
                )
            }
        if (checkMediaResultData.size > 0) {
            //拼接提示语
            val buffer = StringBuilder()
            checkMediaResultData.forEach {
                buffer.append(it).append("\n")
            }
            // Drops the final "\n". The list is non-empty here, so the buffer has at least one
            // character. For example, ["a","b"] builds "a\nb\n" and becomes "a\nb".
            val result = buffer.substring(0, buffer.length - 1);
            DialogUtil.showPositiveDialog(
                context,
                "提示",
                result,
            ) { dialog, which ->
                dialog.dismiss()
            }
            return
        }
        val features = mutableListOf<FeatureModel>()
        //刷新数据
        val feature = FcsHandleHelper.getFeature(geoId, layerName)
        if (feature == null) {
            ToastUtils.showToast("数据错误，请重试")
            return
        }
        // A feature already tagged TAG_YSB is never uploaded a second time.
        if (feature.attributes.get("TAG") == TaskTag.TAG_YSB.value) {
            ToastUtils.showToast("当前任务已上报，不允许重复上报")
            return
        }

        // A missing edit_type becomes "" and falls into the else branch.
        val editType = feature.attributes.get("edit_type")?.toString() ?: ""
        when (editType) {
            // Merge results are reported as a single feature; the merge endpoint is chosen later
            // in reportDataHandle.
            MapEditState.STATE_GEOMETRY_MARGE.type.toString() -> {
                features.add(feature)
            }
            MapEditState.STATE_GEOMETRY_CUT.type.toString() -> {
                // A cut task is never uploaded from here. The dialog's confirm action opens
                // TaskActivity for this layer's project with the fixed argument 2 and the TAG_YHC
                // tag, then posts CloseMapStateEvent. The method returns without uploading either
                // way.
                DialogUtil.showPositiveDialog(
                    context, "", "切割后的任务需要将主图斑和子图斑选中同时上报！",
                    "去上报", "取消",
                    { dialog, which ->
                        TaskActivity.startActivity(
                            context,
                            layerName,
                            CurrencyConfigHelper.getTaskProjectIdByLayerName(layerName),
                            2,
                            TaskTag.TAG_YHC.value
                        )
                        EventBus.getDefault().post(CloseMapStateEvent())
                        return@showPositiveDialog
                    }, null
                )
                return
            }
            else -> {
                // Any other edit type, including none, goes through the normal single-feature
                // upload.
                features.add(feature)
            }
        }
        //检查是否能上报
        checkAskForUpload(context, features, layerName, editType)
    }

    private fun checkAskForUpload(
        context: Context,
        data: MutableList<FeatureModel>,
        layerName: String,
        type: String
    ) {
        // Asks the server whether this user's token may upload now. Only a positive answer
        // continues into reportDataHandle. That call runs inside an IO coroutine after the loading
        // indicator is shown.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .checkAskForUpload(UserManager.getUserToken())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressEasyObserver<Result<AskForUploadBean>>(context) {
                override fun onSuccess(result: Result<AskForUploadBean>) {
                    if (result.result.canUpload) {
                        viewModelScope.launch(Dispatchers.IO) {
                            showLoading(true)
                            reportDataHandle(context, data, layerName = layerName, type = type)
                        }
                    } else {
                        val msg: String? = result.result.msg
                        // A null server message falls back to the fixed failure text.
                        DialogUtil.showConfirmDialog(context, msg ?: "上报失败，清稍后重试")
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    DialogUtil.showConfirmDialog(context, errorMsg ?: "上报失败，清稍后重试")
                }
            })
    }

    /**
     * 上报任务处理
     */
    fun reportDataHandle(
        context: Context,
        data: MutableList<FeatureModel>,
        layerName: String,
        type: String?,
        photoTypes: MutableList<String>? = null
    ) {
        // With nothing to upload, the loading indicator is cleared and nothing is posted to
        // reportTaskResult.
        if (data.size == 0) {
            showLoading(false)
            return
        }
        // All features, plus the optional photoTypes, are packed into one file, which is sent as a
        // single multipart part.
        val file: File? =
            TaskReportHelper.handleUpDataToFile(data, layerName, photoTypes = photoTypes)
        if (file != null && file.exists()) {
            val length = FileUtils.getLength(file)
            // The limit is 200 * 1024 * 1024 = 209,715,200 bytes. A 210,000,000-byte file is
            // rejected before any request is made.
            if (length > 200 * 1024 * 1024) {
                ToastUtils.showToast("当前上报文件不能超过200M，请适当删减举证多媒体文件！")
                showLoading(false)
                return
            }
            // The part's form field is "file" and its filename is the packed file's name.
            val fileImages = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val upImages = MultipartBody.Part.createFormData("file", file.name, fileImages)
            //任务或其父任务是否为新建任务
            val createByAnnual =
                TaskCheckHelper.parentOrItselfTaskIsCreate(data[0].attributes)
            // For a created task, or one whose parent was created, the type is cleared to "". Such
            // a task then always uses the generic taskBatchUpload endpoint, even after a merge or
            // cut.
            val localType = if (createByAnnual) "" else type

            //合并
            if (localType == MapEditState.STATE_GEOMETRY_MARGE.type.toString()) {
                // The three branches differ only in the ApiService method they call. All of them
                // pass 360 to getApi and send success and failure to the same two handlers.
                RxHttp.getInstance().getApi(ApiService::class.java, 360)
                    .taskBatchUploadMarge(UserManager.getUserToken(), upImages)
                    .compose(RxSchedulers.observableIO2Main(context))
                    .subscribe(object :
                        ProgressObserver<Result<BatchUploadBean>>(context, false) {
                        override fun onSuccess(result: Result<BatchUploadBean>) {
                            //上报数据处理
                            reportSuccessHandle(context, result, layerName)
                        }

                        override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                            reportFailHandle(errorMsg, online)
                        }
                    })
                //切割
            } else if (localType == MapEditState.STATE_GEOMETRY_CUT.type.toString()) {
                RxHttp.getInstance().getApi(ApiService::class.java, 360)
                    .taskBatchUploadCut(UserManager.getUserToken(), upImages)
                    .compose(RxSchedulers.observableIO2Main(context))
                    .subscribe(object :
                        ProgressObserver<Result<BatchUploadBean>>(context, false) {
                        override fun onSuccess(result: Result<BatchUploadBean>) {
                            //上报数据处理
                            reportSuccessHandle(context, result, layerName)
                        }

                        override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                            reportFailHandle(errorMsg, online)
                        }
                    })
            } else {
                RxHttp.getInstance().getApi(ApiService::class.java, 360)
                    .taskBatchUpload(UserManager.getUserToken(), upImages)
                    .compose(RxSchedulers.observableIO2Main(context))
                    .subscribe(object :
                        ProgressObserver<Result<BatchUploadBean>>(context, false) {
                        override fun onSuccess(result: Result<BatchUploadBean>) {
                            //上报数据处理
                            reportSuccessHandle(context, result, layerName)
                        }

                        override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                            reportFailHandle(errorMsg, online)
                        }
                    })
            }
        } else {
            // Shown when the helper returned no file or the file is not on disk.
            ToastUtils.showToast(context.resources.getString(R.string.task_report_error))
            showLoading(false)
        }
    }

    /**
     * 同步上报成功处理
     * @param context 上下文
     * @param result 上报的服务器数据返回体
     * @param layerName 上报的图层名字
     */
    private fun reportSuccessHandle(
        context: Context,
        result: Result<BatchUploadBean>,
        layerName: String
    ) {
        // Runs on IO. reportResult starts true and turns false if any entry failed. A null result
        // list therefore still posts true.
        viewModelScope.launch(Dispatchers.IO) {
            var reportResult = true
            //处理返回的数据
            result.result.result?.forEach { taskReportResultBean ->
                taskReportResultBean.let {
                    val error = !it.success
                    if (error) {
                        reportResult = false
                    }
                    val id = it.id
                    // For a successful entry with an id, or a failure with code -999 (handled as
                    // reported, as in the task list), the cached SP entry is removed, the local
                    // feature is set to TAG_YSB and the stored data is deleted. Any other failed
                    // entry keeps its local data; only the message and the overall result change.
                    if (!id.isNullOrEmpty() && (it.success || error)) {
                        // The second clause of the condition above holds for every entry, so only
                        // a null or empty id sends an entry to the final else branch.
                        if (!error || it.code == -999) {
                        //缓存删除
                        SPUtils.getInstance().remove(id)
                        //本地图形更新成已上报
                        val newAttr = hashMapOf<String, Any>()
                        newAttr["rwbh"] = it.taskNumber.toString()
                        newAttr.put("TAG", TaskTag.TAG_YSB.value)
                        // Only rwbh and TAG are passed, with a null geometry, to
                        // FcsHandleHelper.changeFeatureModel for the entry's id.
                        val newGeoFeatureModel = FeatureModel(null, newAttr)
                        FcsHandleHelper.changeFeatureModel(
                            layerName,
                            id,
                            newGeoFeatureModel
                        )
                        //数据库删除
                        TaskReportHelper.deleteData(id)
                        }

                        // Failed entries, including the -999 ones that were cleaned up, use the
                        // same observer-or-toast rule as reportFailHandle.
                        if (error) {
                            //上报不成功
                            if (reportErrorMessage.hasObservers()) {
                                reportErrorMessage.postValue("任务上报失败：" + it.taskNumber + ", " + it.msg)
                            } else {
                                ToastUtils.showToast(it.taskNumber + "数据存在异常(" + it.msg + ")")
                            }
                        } else {
                            //上报成功
                            ToastUtils.showToast("任务" + it.taskNumber + context.resources.getString(R.string.task_report_success))
                        }
                    } else {
                        //其他措误
                        ToastUtils.showToast((it.taskNumber ?: "") + " " + it.msg)
                    }
                }
            }
            // Posted once, after every entry has been handled.
            reportTaskResult.postValue(reportResult)
        }
    }

    /**
     * 同步上报失败处理
     */
    private fun reportFailHandle(errorMsg: String, online: Boolean) {
        // Offline failures replace the server message with a fixed offline text.
        var errorText = errorMsg
        errorText = if (online) {
            errorText
        } else {
            "离线模式，任务不支持上报"
        }
        // Routing matches reportSuccessHandle: LiveData if observed, toast otherwise.
        if (reportErrorMessage.hasObservers()) {
            reportErrorMessage.postValue(errorText)
        } else {
            ToastUtils.showShort(errorText)
        }
        // Every failed request posts false, whether the app was online or offline.
        reportTaskResult.postValue(false)
    }

    /**
     * MapManager.mapView must be a com.zalnero.android.map.MapView, or the cast throws.
     */
    fun updateMapMediaMarker(geoId:String, mediaData: MutableList<MediaBean>) {
        // Only rows with ywlx "2" and the photo fjlx become markers. Each position is taken from
        // MapTools.getMapPos using the row's lon and lat, and fwj is converted to a Float.
        val photoList = mutableListOf<MediaMarkerModel>()
        for (mediaBean in mediaData) {
            if (mediaBean.ywlx == "2" && mediaBean.fjlx == MediaType.MEDIA_PHOTO.type.toString()) {
                photoList.add(
                    MediaMarkerModel(
                        mediaBean.id.toString(),
                        geoId,
                        MediaType.MEDIA_PHOTO.type,
                        1,
                        mediaBean.fwj.toFloat(),
                        MapTools.getMapPos(
                            MapManager.mapView as com.zalnero.android.map.MapView,
                            mediaBean.lon.toDouble(),
                            mediaBean.lat.toDouble()
                        ).x,
                        MapTools.getMapPos(
                            MapManager.mapView as com.zalnero.android.map.MapView,
                            mediaBean.lon.toDouble(),
                            mediaBean.lat.toDouble()
                        ).y,
                        false
                    )
                )
            }
        }
        // The event is posted even when no row matched, with an empty list.
        EventBus.getDefault().post(AzimuthEvent.Show(photoList))
    }

    /**
     * 根据关联编号获取关联任务的数据
     */
    fun queryAssociationTaskDataAll(
        taskAssociationId: String,
        action: (data: MutableList<TaskAssociationBean>) -> Unit = {},
    ) {
        //关联编号为空直接抛出结果
        if (taskAssociationId.isEmpty()) {
            // An empty id is answered at once on the caller's thread with an empty list, without
            // starting a coroutine.
            action.invoke(mutableListOf())
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Every configured layer is searched with the same relationNo query. Layers without a
            // vector data source are skipped.
            val allLayerName = CurrencyConfigHelper.getLayerConfig().config
            val beanArray = mutableListOf<TaskAssociationBean>()
            allLayerName.forEach {
                //查询条件
                val query = FcsHelper.getQueryWhere("relationNo", taskAssociationId)
                //矢量数据
                val taskLayerVector =
                    MapTools.getVectorDataSource(
                        MapManager.mapView as com.zalnero.android.map.MapView,
                        it.layerName
                    )
                if (taskLayerVector != null) {
                    // Each matching feature becomes a bean. Values are read with toString(), so an
                    // absent attribute becomes the text "null". The last argument is true only
                    // when the TAG is not a finish state and edit_type is null or empty.
                    val taskFeatures = FcsHelper.queryFeatureModel(taskLayerVector, query)
                    //查询数据集合不为空时添加数据到关联任务数据集合中
                    if (taskFeatures.isNotEmpty()) {
                        //实例化所有查询数据的 TaskAssociationBean 实体，存入数据集合
                        taskFeatures.forEach { node ->
                            val taskAssociationBean = TaskAssociationBean(
                                node.attributes.get("relationNo").toString(),//关联编号
                                node.attributes.get("geoShowAssociationLabel").toString(),//显示标签
                                node.attributes.get("geolscdtb").toString(),//图斑名称
                                node.attributes.get("rwbh").toString(),//任务编号
                                node.attributes.get("lclzsj").toString(),//上报时间
                                it.layerName,//图层名字
                                node.attributes.get("TAG").toString(),//任务状态
                                node.attributes.get("id").toString(),//数据ID，产生任务的那个图斑
                                node.geometry,//图斑几何
                                FcsHandleHelper.getTagColor(
                                    it.layerName,
                                    node.attributes.get("TAG").toString()
                                ),
                                !isTaskFinishState(node.attributes.get("TAG").toString()) && node.attributes.get(
                                    "edit_type"
                                )?.toString().isNullOrEmpty()//是否需要选中
                            )
                            // Beans from all layers go into one list, in layer order and then
                            // query order.
                            beanArray.add(taskAssociationBean)
                        }
                    }
                }
            }
            //抛出结果
            withContext(Dispatchers.Main) {
                // The callback runs on the main thread once all layers have been searched.
                action.invoke(beanArray)
            }
        }
    }

}
