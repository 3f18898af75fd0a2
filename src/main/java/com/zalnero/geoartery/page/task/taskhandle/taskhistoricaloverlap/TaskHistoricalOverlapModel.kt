/*
 * Loads the features of one map vector layer whose ids come from a comma-separated string, turns
 * them into TaskAssociationBean rows and publishes them through historicalOverlapData. A report
 * starts with checkAskForUpload, which calls requestReportTask only after the server approves;
 * that method queries the feature, builds an upload file and sends it, then reportSuccessHandle
 * updates each accepted feature, reloads the list and shows a summary dialog. The id string from
 * the last load is kept in a field so that the reload after an upload uses the same ids.
 * updateFcsData works separately: it sets a flag on one feature and logs the value it reads back.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhistoricaloverlap

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.AskForUploadBean
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.helper.TaskReportHelper
import com.zalnero.geoartery.util.isTaskFinishState
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.MapTools
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TaskHistoricalOverlapModel : BaseViewModel() {

    /**
     * Set by queryHistoricalOverlapTaskDataAll on every load and reused by reportSuccessHandle for
     * the refresh; if no load has run yet, that refresh gets an empty string and posts an empty
     * list.
     */
    private var historicalOverlapNumber = ""
    /**
     * Written with postValue from the load subscriber, so observers get the newest list, not each
     * intermediate one.
     */
    val historicalOverlapData = MutableLiveData<List<TaskAssociationBean>>()

    /**
     * 加载历史重叠图斑数据
     */
    @SuppressLint("CheckResult")
    fun loadTaskHistoricalOverlap(
        context: Fragment,
        layerName: String,
        historicalOverlapNumber: String
    ) {
        // The query runs inside the Observable on the schedulers from observableIO2Main; only
        // onNext is emitted, and any exception goes to the error callback, which drops it, so the
        // LiveData keeps its previous value.
        Observable.create<List<TaskAssociationBean>> {
            val data = queryHistoricalOverlapTaskDataAll(layerName, historicalOverlapNumber)
            it.onNext(data)
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            historicalOverlapData.postValue(it)
        }, {
            // 忽略异常
        })
    }

    /**
     * 发起请求-检查是否可以任务上报
     */
    @SuppressLint("CheckResult")
    fun checkAskForUpload(context: Fragment, layerName: String, geoId: String) {
        // Sends the user token to ask the server whether an upload is allowed; the actual upload
        // happens only through the success path below.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .checkAskForUpload(UserManager.getUserToken())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object :
                ProgressObserver<Result<AskForUploadBean>>(context.requireContext()) {
                override fun onSuccess(result: Result<AskForUploadBean>) {
                    // When canUpload is false the server message is shown, or the fixed fallback
                    // text if that message is null.
                    if (result.result.canUpload) {
                        requestReportTask(context, layerName, geoId)
                    } else {
                        DialogUtil.showConfirmDialog(
                            context.requireContext(),
                            result.result.msg ?: "上报失败，清稍后重试"
                        )
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    DialogUtil.showConfirmDialog(context.requireContext(), errorMsg)
                }
            })
    }

    /**
     * 历史重叠图斑上报任务
     */
    @SuppressLint("CheckResult")
    fun requestReportTask(context: Fragment, layerName: String, geoId: String) {
        // The loading view turned on here is turned off on every exit: an upload failure, a
        // missing file, or the end of reportSuccessHandle.
        showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // 查询fcs数据
            val data = getFcsData(layerName, geoId)
            // 生成上报文件
            val file = TaskReportHelper.handleUpDataToFile(data, layerName)
            // If no report file was produced, the code switches to the Main dispatcher before
            // hiding the loading view and showing the toast, because this block runs on IO.
            if (file != null && file.exists()) {
                val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // The file is sent as a multipart part with the form field name "file" and its own
                // file name.
                val par = MultipartBody.Part.createFormData("file", file.name, body)
                RxHttp.getInstance()
                    .getApi(ApiService::class.java, 360)
                    .taskBatchUpload(UserManager.getUserToken(), par)
                    .subscribe(object : ProgressObserver<Result<BatchUploadBean>>(
                        context.requireContext(), false
                    ) {
                        override fun onSuccess(result: Result<BatchUploadBean>) {
                            // The whole batch result is handed on; reportSuccessHandle also hides
                            // the loading view.
                            reportSuccessHandle(context, result, layerName)
                        }

                        override fun onFailure(
                            e: Throwable,
                            errorMsg: String,
                            online: Boolean
                        ) {
                            showLoading(false)
                            ToastUtils.showShort("任务上报失败：${errorMsg}")
                        }
                    })
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    showLoading(false)
                    ToastUtils.showShort("任务上报失败")
                }
            }
        }
    }

    /**
     * 上报成功处理
     */
    @SuppressLint("CheckResult")
    internal fun reportSuccessHandle(
        context: Fragment,
        result: Result<BatchUploadBean>,
        layerName: String
    ) {
        val messageBuilder = StringBuilder()
        result.result.result?.let { resultBean ->
            resultBean.forEach {
                // An item that failed with code -999 is still handled as reported, but a warning
                // line is added to the message.
                val noReportCode = -999
                // Examples: success=false with code=-999 gives isNoReport=true, so the feature is
                // tagged and warned; success=false with code 500 gives a failure line;
                // success=true with an empty id also gives a failure line.
                val isNoReport = !it.success && it.code != null && it.code == noReportCode
                val geoId = it.id
                if (geoId.isNullOrEmpty() || (!it.success && !isNoReport)) {
                    // 上报失败
                    messageBuilder.append("" + "${it.taskNumber}上报失败,失败原因:${it.msg ?: ""}；\n")
                } else {
                    // 上报成功
                    SPUtils.getInstance().remove(geoId)
                    // For an accepted item, the SPUtils entry keyed by its id is removed, then
                    // rwbh and TAG are written to the feature; the FeatureModel has null geometry,
                    // so only attributes are passed.
                    val updateMap = HashMap<String, String?>()
                    updateMap["rwbh"] = it.taskNumber.toString()
                    updateMap["TAG"] = TaskTag.TAG_YSB.value
                    val featureModel = FeatureModel(null, updateMap)
                    FcsHandleHelper.changeFeatureModel(layerName, geoId, featureModel)
                    if (isNoReport) {
                        messageBuilder.append("" + "${it.taskNumber}数据存在异常(${it.msg})，数据会当做成功处理；\n")
                    }
                }
            }
        }
        // Reloads with the stored id string so the list shows the new tags; this load runs
        // asynchronously and does not wait for the dialog.
        loadTaskHistoricalOverlap(context, layerName, historicalOverlapNumber)
        viewModelScope.launch(Dispatchers.Main) {
            // An empty builder means no failures and no warnings, so only the default success text
            // is shown.
            if (messageBuilder.isEmpty()) {
                messageBuilder.append("任务上报成功~")
            }
            showLoading(false)
            DialogUtil.showConfirmDialog(context.requireContext(), messageBuilder.toString())
        }
    }

    /**
     * 数据匹配
     */
    private fun queryHistoricalOverlapTaskDataAll(
        layerName: String,
        historicalOverlapNumber: String
    ): List<TaskAssociationBean> {
        // Stored before the empty check, so an empty id string is remembered too.
        this.historicalOverlapNumber = historicalOverlapNumber
        val data = mutableListOf<TaskAssociationBean>()
        if (historicalOverlapNumber.isEmpty()) return data
        // Pieces are used as ids without trimming, so "a, b" queries " b"; one id can match
        // several features, and all of them are appended in order.
        val splitData = historicalOverlapNumber.split(",")
        splitData.forEach { geoId ->
            val fcsData = getFcsData(layerName, geoId)
            fcsData.forEach {
                // A missing attribute gives the string "null" here, because toString on a null
                // Any? returns "null".
                val relationNo = it.attributes["relationNo"].toString()
                val geoShowAssociationLabel = it.attributes["geoShowAssociationLabel"].toString()
                val geoLscdtb = it.attributes["geolscdtb"].toString()
                val taskNo = it.attributes["rwbh"].toString()
                val finishTime = it.attributes["lclzsj"].toString()
                val tag = it.attributes["TAG"].toString()
                val taskId = it.attributes["id"].toString()
                val geometry = it.geometry
                val tagStyle = FcsHandleHelper.getTagColor(
                    layerName, it.attributes["TAG"].toString()
                )
                // Finished tags are never editable; unfinished ones are editable only when
                // edit_type is absent or empty.
                val isEdit = if (!isTaskFinishState(it.attributes["TAG"].toString())) {
                    it.attributes["edit_type"]?.toString().isNullOrEmpty()
                } else {
                    false
                }
                data.add(
                    TaskAssociationBean(
                        relationNo,
                        geoShowAssociationLabel,
                        geoLscdtb,
                        taskNo,
                        finishTime,
                        layerName,
                        tag,
                        taskId,
                        geometry,
                        tagStyle,
                        isEdit
                    )
                )
            }
        }
        return data
    }

    /**
     * 历史重叠图斑标记为已处理(lscdrwsfbdc = 1)
     */
    fun updateFcsData(layerName: String, geoId: String): Boolean {
        // This needs MapManager.mapView to be set; otherwise the !! throws a NullPointerException.
        val query = FcsHelper.getQueryWhere("id", geoId)
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
        var updateResult = false
        if (dataSource != null) {
            // Sets lscdrwsfbdc to 1L on the features whose id matches, and passes null as the
            // third argument.
            updateResult = FcsHelper.updateFeature(dataSource, query, null,
                hashMapOf("lscdrwsfbdc" to 1L))
            // The feature is read again only for logging; if it is found, the stored flag is
            // logged, or "空值" when the attribute is missing.
            val data = FcsHelper.queryFeatureModel(dataSource, query)
            if (data.isNotEmpty()) {
                val operationResult = "历史重叠图斑任务执行更改Fcs数据操作。更新结果：$updateResult"
                val lastlyLockStatus = data[0].attributes["lscdrwsfbdc"]?.toString() ?: "空值"
                GLogUtils.tag(
                    "ZALNERO_FCS", 3,
                    arrayOf<Any>(operationResult, "再次查询核对数据：$lastlyLockStatus"), true
                )
            }
        }
        // Returns false when the layer is not found; otherwise it returns the value that
        // updateFeature reported.
        return updateResult
    }

    /**
     * 获取到Fcs数据
     */
    private fun getFcsData(layerName: String, geoId: String): ArrayList<FeatureModel> {
        // Returns an empty list when the layer has no vector data source; otherwise it returns
        // every feature whose id matches.
        val data = ArrayList<FeatureModel>()
        val query = FcsHelper.getQueryWhere("id", geoId)
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
        if (dataSource != null) {
            data.addAll(FcsHelper.queryFeatureModel(dataSource, query))
        }
        return data
    }
}
