/*
 * Manages the actions on one task-list page: loading list pages, returning tasks to the server,
 * reporting and exporting selected tasks, and deleting the local copies of tasks that were
 * returned. reportTask and exportTask both go through handleTask, which checks cut-task
 * completeness, attributes, permission and media. handleTask then hands the tasks that passed to
 * reportDataHandle or exportDataHandle, either directly or through a confirmation dialog.
 * Reporting packs the features into a file, uploads it to an endpoint chosen by edit type, and
 * reportSuccessHandle or reportFailHandle turns the results into local tag updates.
 * reportErrorBuilder is shared state that collects failure text across these steps and is cleared
 * only when reportDataHandle starts. Returning a task first calls returnTask, which then chains
 * into returnAssociationTask.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.task.AttributesErrorMessage
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.bean.task.FilterQueryWhereBean
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.bean.task.MyTaskDeleteBean
import com.zalnero.geoartery.bean.task.TaskAssociationReturnBean
import com.zalnero.geoartery.bean.task.TaskReturnResult
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.helper.TaskReportHelper
import com.zalnero.geoartery.util.isUserTokenError
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MyTaskItemViewModelV2 : AppBaseViewModel() {

    /**
     * Collects one line of failure text per problem from requestReportTask, reportSuccessHandle
     * and reportFailHandle. Nothing here clears it except reportDataHandle, so text from earlier
     * calls remains until the next report run.
     */
    internal val reportErrorBuilder = StringBuilder()

    /**
     * The list is created by MyTaskDataListFactory the first time it is read, not when the view
     * model is built.
     */
    val myTaskDataList: MutableLiveData<MutableList<MyTaskBean>> by lazy {
        MyTaskDataListFactory()
    }

    /**
     * 退回任务
     * @param body MyTaskDeleteBean
     * @param layerName String
     */
    @Suppress("UNCHECKED_CAST")
    internal fun returnTask(
        context: Context,
        body: MyTaskDeleteBean,
        layerName: String,
        associationTaskReq: MutableList<MyTaskDeleteBean>,
        callback: () -> Unit
    ) {
        // On success, each id in the result has its feature and media rows deleted locally before
        // the associated tasks are returned. callback is never called on the success path. It runs
        // only after a user-token error.
        RxHttp.instance
            .getApi(ApiService::class.java, 90)
            .returnTask("${UserManager.getUserToken()}", body)
            .subscribe(object : ProgressObserver<Result<MutableList<TaskReturnResult>>>(null, false) {
                override fun onSuccess(result: com.zalnero.geoartery.http.bean.Result<MutableList<TaskReturnResult>>) {
                    result.result.forEach {
                        deleteLoadData(it.id, layerName)
                    }
                    returnAssociationTask(context, associationTaskReq, callback)
                }

                // Offline failures show a fixed message and stop. Online failures that are not
                // token errors still go on to return the associated tasks. A token error skips the
                // association step and calls callback instead.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showShort(if (!online) "离线模式，任务不支持回退" else errorMsg)
                    if (online && !e.isUserTokenError()) {
                        returnAssociationTask(context, associationTaskReq, callback)
                    }
                    if (e.isUserTokenError()) {
                        callback.invoke()
                    }
                }
            })
    }

    internal fun returnAssociationTask(
        context: Context,
        body: MutableList<MyTaskDeleteBean>,
        callback: () -> Unit
    ) {
        // An empty association list sends no request, so callback is not called either.
        if (body.isEmpty()) {
            return
        }
        RxHttp.instance
            .getApi(ApiService::class.java, 90)
            .returnAssociationTask(UserManager.getUserToken(), body)
            .subscribe(object :
                ProgressObserver<Result<MutableList<TaskAssociationReturnBean>>>(null, false) {
                // Only the cancel results marked successful are deleted locally, through
                // deleteAssociationLoadData. Failed ones stay on the device and are listed in the
                // dialog.
                override fun onSuccess(result: com.zalnero.geoartery.http.bean.Result<MutableList<TaskAssociationReturnBean>>) {
                    //数据删除
                    deleteAssociationLoadData(result.result.toMutableList())
                    GLogUtils.tag(
                        "ZALNERO_HTTP", 3,
                        arrayOf("退回任务列表：", GsonUtils.beanToJson(body)), true
                    )
                    // Collects the ids, not the task numbers, of cancel results whose success flag
                    // is false, across every association group in the response.
                    val list = mutableListOf<String>()
                    result.result.forEach {
                        it.cancelResult?.forEach { returnTaskInfo ->
                            if (!returnTaskInfo.success) {
                                list.add(returnTaskInfo.id)
                            }
                        }
                    }
                    //存在退回失败的任务时，在主线程提示
                    if (list.isNotEmpty()) {
                        // This chain applies no scheduler transformer, unlike checkAskForUpload.
                        // The dialog is therefore moved onto the main dispatcher explicitly.
                        viewModelScope.launch(Dispatchers.Main) {
                            showUnableToReturnDialog(this@MyTaskItemViewModelV2, context, list)
                        }
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showShort(if (!online) "离线模式，任务不支持回退" else errorMsg)
                    if (e.isUserTokenError()) {
                        callback.invoke()
                    }
                }
            })
    }

    /**
     * Turns the merge and cut edit-state codes into labels for error text. Any other type string
     * is returned unchanged as its own label.
     */
    private fun getUploadTaskTypeMsg(type: String): String {
        return when (type) {
            MapEditState.STATE_GEOMETRY_MARGE.type.toString() -> "合并任务"
            MapEditState.STATE_GEOMETRY_CUT.type.toString() -> "切割任务"
            else -> type
        }
    }

    /**
     * 上报任务，导出上报
     * 多选上报
     * @param context Context
     * @param data MutableList<FeatureModel>
     * @param layerName String
     * @param type String
     */

    internal fun requestReportTask(
        context: Context,
        data: MutableList<FeatureModel>,
        layerName: String,
        type: String
    ) {
        // An empty selection returns before any file is built and adds nothing to
        // reportErrorBuilder.
        if (data.size == 0) return
        val file = TaskReportHelper.handleUpDataToFile(data, layerName)
        // A file that could not be built, or that is missing, adds one error line prefixed with
        // the type label, and no request is sent.
        if (file == null || !file.exists()) {
            val errorMsg = "${getUploadTaskTypeMsg(type)}:${
                context.resources.getString(
                    R.string.task_report_error
                )
            }\n"
            reportErrorBuilder.append(errorMsg)
            return
        }
        // The limit is 200 × 1024 × 1024 = 209,715,200 bytes. Only files strictly larger than that
        // are rejected, so a file of exactly that length is still uploaded.
        if (FileUtils.getLength(file) > (200 * 1024 * 1024)) {
            val errorMsg = "${getUploadTaskTypeMsg(type)}:已选择的上报文件不能超过200M，请重新选择任务！\n"
            reportErrorBuilder.append(errorMsg)
            return
        }
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, file)
        // The packed file is sent as a single multipart part named "file", keeping the file's own
        // name.
        val requestFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // The endpoint and the observer are chosen by type. Merge and cut each have their own
        // upload call and observer, and every other type uses the plain batch upload with
        // ReportTaskObserver.
        when (type) {
            MapEditState.STATE_GEOMETRY_MARGE.type.toString() -> {
                RxHttp.instance.getApi(
                    ApiService::class.java, 360
                )
                    .taskBatchUploadMarge(UserManager.getUserToken(), requestFile)
                    .subscribe(
                        MergeReportTaskObserver(context, this, layerName, data)
                    )
            }
            MapEditState.STATE_GEOMETRY_CUT.type.toString() -> {
                RxHttp.instance.getApi(
                    ApiService::class.java, 360
                )
                    .taskBatchUploadCut(UserManager.getUserToken(), requestFile)
                    .subscribe(
                        CutReportTaskObserver(context, this, layerName, data)
                    )
            }
            else -> {
                RxHttp.instance.getApi(
                    ApiService::class.java, 360
                )
                    .taskBatchUpload(UserManager.getUserToken(), requestFile)
                    .subscribe(
                        ReportTaskObserver(context, this, layerName, data)
                    )
            }
        }
    }

    /**
     * 上报成功数据处理
     * 1.更新SP key值
     * 2.更新任务状态
     * 3.删除上报多媒体数据
     * 4.错误显示信息拼接
     * @param result Result<BatchUploadBean>
     * @param layerName String
     */
    @Synchronized
    internal fun reportSuccessHandle(result: Result<BatchUploadBean>, layerName: String) {
        // This is the list of per-task results inside the batch response. When it is null, nothing
        // is updated and no error text is added.
        val batchResult = result.result.result

        batchResult?.also {
            //任务数据修改失败记录
            val lastFailMap = mutableMapOf<String, FeatureModel>()
            it.forEach {
                val originalTaskId = it.id
                val batchCode = it.code
                // A result that is not successful but has code -999 is still treated as reported,
                // with a data warning. For example, success=false with code=-999 is processed and
                // adds "…数据存在异常(msg)". success=false with code 500, or an empty id, only adds a
                // failure line and is skipped.
                val existsDataCode =
                    !it.success && batchCode == -999
                if (originalTaskId.isNullOrEmpty() || (!it.success && !existsDataCode)) {
                    reportErrorBuilder.append(
                        "${it.taskNumber}上报失败,失败原因:${it.msg ?: ""}；\n"
                    )
                    return@forEach
                }

                // Removes the shared-preferences entry keyed by the task id for this reported
                // task.
                SPUtils.instance.remove(originalTaskId)
                val attributes = hashMapOf<String, Any>()
                attributes["rwbh"] = it.taskNumber.toString()
                attributes["TAG"] = TaskTag.TAG_YSB.value
                // The update model has no geometry and only two attributes: the task number and
                // the reported tag. changeFeatureModel therefore changes just those fields on the
                // stored feature.
                val model = FeatureModel(null, attributes)
                val flag = FcsHandleHelper.changeFeatureModel(layerName, originalTaskId, model)
                if (!flag) {
                    lastFailMap[originalTaskId] = model
                    GLogUtils.tag(
                        "ZALNERO_FCS", 5,
                        arrayOf("${it.taskNumber}上报失败,状态更新失败"), true
                    )
                }
                // The task's report data is deleted even when the tag update failed. The retry
                // below only touches the feature attributes.
                TaskReportHelper.deleteData(originalTaskId)
                if (existsDataCode) {
                    reportErrorBuilder.append(
                        "${it.taskNumber}数据存在异常(${it.msg})\n"
                    )
                }
            }
            // Each retry result is only logged. A task that fails twice is not reported in
            // reportErrorBuilder.
            lastFailMap.forEach { (originalTaskId, model) ->
                val flag = FcsHandleHelper.changeFeatureModel(layerName, originalTaskId, model)
                GLogUtils.tag(
                    "ZALNERO_FCS", 5,
                    arrayOf("任务上报成功后属性更新失败：", layerName, GsonUtils.beanToJson(model), "重试结果：", flag),
                    true
                )
            }
        }
    }

    internal fun reportFailHandle(
        e: Throwable,
        errorMsg: String,
        online: Boolean,
        uploadDatas: MutableList<FeatureModel>
    ) {
        // When offline, the server's error text is replaced by a fixed offline message.
        var msg = errorMsg
        if (!online) {
            msg = "离线模式，任务不支持上报"
        }
        ToastUtils.showShort(msg)
        // Adds one failure line for every feature in the upload, using its rwbh attribute, or an
        // empty string when that attribute is absent.
        uploadDatas.forEach {
            reportErrorBuilder.append(
                "${it.attributes["rwbh"]?.toString() ?: ""}上报失败,失败原因:$msg；\n"
            )
        }
        // A token error stops the coroutines running in this ViewModel; later launches still run.
        if (e.isUserTokenError()) {
            viewModelScope.coroutineContext.cancelChildren()
        }
    }


    /**
     * Removes the feature from the layer, then media rows matching this geo id and the current
     * account. It then removes reference-media rows that also match the project name. A null
     * layerName becomes "" for the feature delete, but is passed unchanged to the project-name
     * condition.
     */
    private fun deleteLoadData(geoId: String, layerName: String?) {
        FcsHandleHelper.deleteFeature(geoId, layerName ?: "")
        val queryMedia = MediaBeanDao.Properties.GeoId.eq(geoId)
        val queryMediaUser = MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        MainDbDao.syncDeleteMedia(queryMedia, queryMediaUser)

        val queryMediaReference = ReferenceMediaDaoBeanDao.Properties.GeoId.eq(geoId)
        val queryMediaReferenceUser =
            ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        val queryMediaReferenceName =
            ReferenceMediaDaoBeanDao.Properties.ProjectName.eq(layerName)
        MainDbDao.syncDeleteMediaReference(
            queryMediaReference,
            queryMediaReferenceUser,
            queryMediaReferenceName
        )
    }

    /**
     * Finds the layer name by matching each group's projId against the configured tableName. When
     * no configuration matches, the name stays "" and the deletes still run with that empty name.
     */
    private fun deleteAssociationLoadData(beanData: MutableList<TaskAssociationReturnBean>) {
        val layerList = CurrencyConfigHelper.getLayerConfig().config
        beanData.forEach {
            var layerName = ""
            for (config in layerList) {
                if (it.projId == config.tableName) {
                    layerName = config.layerName
                    break
                }
            }
            it.cancelResult?.forEach { returnTaskInfo ->
                if (returnTaskInfo.success) {
                    deleteLoadData(returnTaskInfo.id, layerName)
                }
            }
        }

    }

    /**
     * 确保切割任务 勾选了所有父任务
     * @param layerName String
     * @param selectedFeatureModels MutableList<MyTaskBean>
     * @return Boolean
     */
    fun checkCutTaskByReport(layerName: String, selectedFeatureModels: MutableList<MyTaskBean>): Boolean {
        // Reads mapView with a non-null assertion, so this call needs the map to be set up. When
        // the layer has no vector data source, the check is skipped and the method returns true.
        val vectorDataSource =
            MapTools.getVectorDataSource(MapManager.mapView!!, layerName)
        if (vectorDataSource == null) return true
        val map = hashMapOf<String, String>()
        val rootMap = mutableMapOf<String, MutableList<String>>()
        val selectIdList = selectedFeatureModels.map { task ->
            task.featureModel.attributes["id"] ?: toString()
        }.toMutableList()
        // For each selected cut task with a root node, this queries every feature sharing that
        // edit_root_node and records the ids that are not selected. For example, root R holds A, B
        // and C. Selecting only A and B leaves {R: [C]}, so the method returns false.
        selectedFeatureModels.forEach {
            val feature = it.featureModel
            val rootId = feature.attributes["edit_root_node"]?.toString() ?: ""
            val editType = feature.attributes["edit_type"] ?: ""
            if (editType == MapEditState.STATE_GEOMETRY_CUT.type.toString() && rootId.isNotEmpty()) {
                // The same query map is reused for every task, and only its edit_root_node entry
                // is overwritten each time.
                map["edit_root_node"] = rootId
                FcsHelper.queryFeatureModel(vectorDataSource, FcsHelper.getQueryWhere(map))
                    .map { task ->
                        task.attributes["id"]?.toString() ?: ""
                    }.forEach { attributeId ->
                        if (!selectIdList.contains(attributeId)) {
                            val ids = rootMap.getOrPut(rootId, { mutableListOf() })
                            ids.add(attributeId)
                        }
                    }
            }
        }
        return rootMap.isEmpty()
    }

    /**
     * Removes from featureModels, in place, each model whose cut siblings include a task that
     * failed the checks. The list iterator allows removal while looping. For example, if A and B
     * share a root and B is in checkFailList, A is dropped from the upload.
     */
    fun checkCutIsOkList(
        featureModels: MutableList<FeatureModel>,
        checkFailList: MutableList<AttributesErrorMessage>
    ) {
        val iterator = featureModels.listIterator()
        val failIdList = mutableListOf<String>()
        while (iterator.hasNext()) {
            val model = iterator.next()
            // The sibling list is cleared for each model, so siblings from one root never count
            // against another model.
            failIdList.clear()
            if (model.attributes["edit_root_node"].toString().isEmpty()) continue
            // The data source is looked up by the model's own xmmc attribute, not by the page's
            // layer. Models whose source is missing are kept without checking.
            val tableName = model.attributes["xmmc"].toString()
            val vectorDataSource =
                MapTools.getVectorDataSource(MapManager.mapView!!, tableName)
            if (vectorDataSource == null) continue
            //查询当前关联的id 任务
            val modelList = FcsHelper.queryFeatureModel(
                vectorDataSource, FcsHelper.getQueryWhere(
                    "edit_root_node", model.attributes["edit_root_node"].toString()
                )
            )
            // Siblings are found by task number, rwbh. Every feature under the same root except
            // the model itself counts as a sibling.
            modelList.forEach { currentModel ->
                if (currentModel.attributes["rwbh"].toString() != model.attributes["rwbh"].toString()) {
                    failIdList.add(currentModel.attributes["rwbh"].toString())
                }
            }
            //查对比数据
            for (errorBean in checkFailList) {
                if (failIdList.contains(errorBean.taskNumber)) {
                    iterator.remove()
                    break
                }
            }
        }

    }

    fun requestListData(
        pageSize: Int,
        pageIndex: Int,
        tag: String,
        layerName: String,
        queryMap: Map<String, FilterQueryWhereBean>
    ) {
        // The loading indicator is switched on here. The query itself runs on the IO dispatcher
        // through queryListData, with this view model as the receiver of its results.
        showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            queryListData(this@MyTaskItemViewModelV2, layerName, tag, queryMap, pageIndex, pageSize)
        }
    }

    /**
     * Does the same deletions as deleteLoadData for each geo id, with a layer name that cannot be
     * null.
     */
    internal fun deleteTaskByGeoId(geoIds: MutableList<String>, layerName: String) {
        geoIds.forEach {
            FcsHandleHelper.deleteFeature(it, layerName)
            val queryMedia = MediaBeanDao.Properties.GeoId.eq(it)
            val queryMediaUser = MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
            MainDbDao.syncDeleteMedia(queryMedia, queryMediaUser)
            val queryMediaReference = ReferenceMediaDaoBeanDao.Properties.GeoId.eq(it)
            val queryMediaReferenceUser =
                ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
            val queryMediaReferenceName =
                ReferenceMediaDaoBeanDao.Properties.ProjectName.eq(layerName)
            MainDbDao.syncDeleteMediaReference(
                queryMediaReference,
                queryMediaReferenceUser,
                queryMediaReferenceName
            )
        }
    }

    /**
     * 退回并删除任务
     * @param context Context
     * @param layerName String
     * @param projectId String
     * @param selectedTasks MutableList<MyTaskBean>
     */
    fun returnAndDeleteTask(
        context: Context, layerName: String, projectId: String, selectedTasks: MutableList<MyTaskBean>
    ) {
        // Hands the work to the top-level returnAndDeleteTask on the IO dispatcher. The argument
        // order differs from this method's parameters.
        viewModelScope.launch(Dispatchers.IO) {
            returnAndDeleteTask(this@MyTaskItemViewModelV2, layerName, selectedTasks, projectId, context)
        }
    }

    /**
     * Numbers the task numbers one per line. For example, ["T1", "T2"] gives "1: T1", then "2:
     * T2", then the closing sentence. An empty list shows a general sentence instead.
     */
    internal fun showTaskAssociationUnableToReturnDialog(
        context: Context,
        taskNumberList: List<String>
    ) {
        val msg = StringBuilder()
        if (taskNumberList.isNotEmpty()) {
            taskNumberList.forEachIndexed { index, taskNumber ->
                msg.append((index + 1).toString() + ": " + taskNumber + "\n")
            }
            msg.append("以上任务已存在已上报的关联任务，故无法进行退回操作！")
        } else {
            msg.append("目前选中的任务已存在已上报的关联任务，故无法进行退回操作！")
        }
        DialogUtil.showConfirmDialog(context, msg.toString())
    }

    /**
     * Runs the checks on the IO dispatcher. When the cut-task check fails, a notice is shown on
     * the main dispatcher and nothing is handed on. Otherwise the tasks that passed go to
     * handleFun, either directly or after the check-result dialog.
     */
    private fun handleTask(
        context: Context,
        layerName: String,
        data: MutableList<MyTaskBean>,
        isExport: Boolean = false,
        handleFun: (context: Context, layerName: String, uploadDates: MutableList<FeatureModel>) -> Unit
    ) {
        showLoading(true)
        // The same checks serve export and report, and the title only changes the wording of the
        // messages.
        val title = if (isExport) "导出" else "上报"
        viewModelScope.launch(Dispatchers.IO) {
            //1.检查切割任务
            val checkResult = checkCutTaskByReport(layerName, data.toMutableList())
            if (!checkResult) {
                withContext(Dispatchers.Main) {
                    HandleTaskNotice(this@MyTaskItemViewModelV2, context, title).run()
                }
                return@launch
            }
            //2.检查任务属性
            val checkFailList = mutableListOf<AttributesErrorMessage>()
            val uploadDatas = mutableListOf<FeatureModel>()
            // Every task is checked for attribute errors, the permission to report, and media
            // requirements. A task with no messages goes into uploadDatas. Otherwise all its
            // messages are joined, one per line, under its rwbh.
            data.forEach {
                val feature = it.featureModel
                val messageList = mutableListOf<String>()

                //2.1检查任务属性
                val attributeErrorMap =
                    TaskReportHelper.checkAttributes(feature.attributes, layerName, false)
                attributeErrorMap.forEach { (key, msg) ->
                    messageList.add("$key:$msg")
                }
                if (!TaskReportHelper.checkIsTaskReport(layerName, feature.attributes)) {
                    val lackMsg = "当前项目没有App新建任务权限，无法进行$title"
                    messageList.add(lackMsg)
                }
                //2.2检查多媒体数据
                val mediaMsg =
                    TaskReportHelper.getCheckMediaResultData(layerName, feature.attributes)
                messageList.addAll(mediaMsg)
                if (messageList.isEmpty()) {
                    uploadDatas.add(feature)
                } else {
                    val msg = StringBuilder()
                    messageList.forEach { info ->
                        msg.append(info)
                        msg.append("\n")
                    }
                    val message = msg.toString()
                    val taskNumber = feature.attributes["rwbh"].toString()
                    val attributesError = AttributesErrorMessage(message, taskNumber)
                    checkFailList.add(attributesError)
                }
            }
            //剔除与检查失败任务关联的切割任务
            if (checkFailList.isNotEmpty()) {
                checkCutIsOkList(uploadDatas, checkFailList)
            }

            //是否有检查失败的任务
            if (data.size == uploadDatas.size) {
                showLoading(false)
                handleFun.invoke(context, layerName, uploadDatas)
            } else {
                withContext(Dispatchers.Main) {
                    // The dialog receives both the failure list and the passing tasks, together
                    // with handleFun. This lets the user decide whether to go on with only the
                    // passing tasks.
                    HandleTaskCheckResult(this@MyTaskItemViewModelV2,
                        title,
                        checkFailList,
                        uploadDatas,
                        context,
                        handleFun,
                        layerName).run()
                }
            }
        }
    }


    internal fun reportDataHandle(
        context: Context,
        layerName: String,
        uploadDatas: MutableList<FeatureModel>
    ) {
        showLoading(true)
        // The builder is cleared before the launch, so each report run starts with empty error
        // text.
        reportErrorBuilder.clear()
        viewModelScope.launch(Dispatchers.IO) {
            reportDataByEditType(uploadDatas, this@MyTaskItemViewModelV2, layerName, context)
        }.invokeOnCompletion {
            showLoading(false)
        }
    }


    internal fun exportDataHandle(
        context: Context,
        layerName: String,
        uploadDatas: MutableList<FeatureModel>
    ) {
        showLoading(true)
        // Unlike reportDataHandle, no completion hook is attached here, so hiding the loading
        // indicator is left to ExportDataHandleJob.
        viewModelScope.launch(Dispatchers.IO) {
            ExportDataHandleJob(uploadDatas, layerName, this@MyTaskItemViewModelV2, context).run()
        }
    }

    fun reportTask(context: Context, layerName: String, selectedTasks: MutableList<MyTaskBean>) {
        // Leaves isExport at its default of false, so the checks use the report wording.
        handleTask(context, layerName, selectedTasks,
            handleFun = ::reportDataHandle)
    }

    fun exportTask(context: Context, layerName: String, selectedTasks: MutableList<MyTaskBean>) {
        handleTask(context, layerName, selectedTasks, true, ::exportDataHandle)
    }

    internal fun checkAskForUpload(
        context: Context,
        layerName: String,
        uploadDatas: MutableList<FeatureModel>
    ) {
        // This request goes through observableIO2Main, unlike the return and upload requests, so
        // CheckAskForUploadObserver receives its result through that transformer.
        RxHttp.instance.getApi(ApiService::class.java)
            .checkAskForUpload(UserManager.getUserToken())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(CheckAskForUploadObserver(context, this, layerName, uploadDatas))
    }

}
