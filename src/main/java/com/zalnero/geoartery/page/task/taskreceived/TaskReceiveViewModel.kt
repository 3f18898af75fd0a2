/*
 * Loads pages of tasks that can still be received for a layer, flattens each one into a string map
 * for a selectable list, and claims tasks from the server, either chosen ids or a whole project in
 * batches. A claim splits ids into relation tasks (isrelation "1") and general tasks, and runs
 * both requests as concurrent coroutines. Each response is saved through TaskReceiveHelper, and
 * relation responses are first grouped by projId. Outcomes reach the UI through the LiveData
 * fields. In receive-all mode a shared TaskProgressDialog tracks progress; its dismiss listener
 * clears the field so the next run builds a new one.
 */
package com.zalnero.geoartery.page.task.taskreceived

import android.content.Context
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.http.bean.GeoAny
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.task.ReceiveAllBean
import com.zalnero.geoartery.bean.task.ReceiveAllDataBean
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBean
import com.zalnero.geoartery.bean.task.TaskRelationDataBean
import com.zalnero.geoartery.bean.task.TaskRelationGroupBean
import com.zalnero.geoartery.bean.task.TaskRelationResultItem
import com.zalnero.geoartery.bean.task.TaskSpotResult
import com.zalnero.geoartery.dialog.TaskProgressDialog
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.TaskAssociationManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.helper.TaskReceiveHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TaskReceiveViewModel : AppBaseViewModel() {
    //普通任务列表
    val taskList: MutableLiveData<MutableList<MutableMap<String, Any>>> = MutableLiveData()

    /**
     * Posted by receiveTask after a normal claim, or after a receive-all fetch that found nothing
     * left; the posted value is the local flag upDateRelationSuccess.
     */
    val taskReceivedResult: MutableLiveData<Boolean> = MutableLiveData()
    val taskRelationData: MutableLiveData<TaskRelationDataBean> = MutableLiveData() // 关联关系数据
    /**
     * Server totalCount from the list request, posted only on the first page or when the count is
     * non-zero.
     */
    val taskNoReceiveTotal: MutableLiveData<Int> = MutableLiveData()
    /**
     * Posted only in receive-all mode, when a batch returned ids and no error message was set.
     */
    val taskReceivedAllResult: MutableLiveData<Boolean> = MutableLiveData()

    //全部领取时候使用进度条
    var mTaskProgressDialog: TaskProgressDialog? = null

    /**
     * 任务领取列表
     */
    fun requestTaskReceiveListData(
        context: Context,
        layerName: String,
        body: RequestBody,
        pageIndex: Int
    ) {
        // observableIO2Main delivers the callbacks on the main thread, and ProgressObserver is
        // given the context.
        RxHttp.getInstance()
            .getApi(ApiService::class.java, 35)

            .getTaskReceivedList(UserManager.getUserToken(), body)
            .compose(RxSchedulers.observableIO2Main(context)).subscribe(object :
                ProgressObserver<Result<TaskSpotResult>>(context) {
                override fun onSuccess(result: Result<TaskSpotResult>) {
                    //有数据或首页请求时才更新未领取数量
                    if (result.result.totalCount != 0 || pageIndex <= 1) {
                        // Example: page 3 returning totalCount 0 leaves the shown count alone,
                        // while page 1 returning 0 posts 0 and stores it.
                        taskNoReceiveTotal.postValue(result.result.totalCount)
                        updateNoReceiveTaskNumber(layerName, result.result.totalCount)
                    }
                    // A null result list becomes empty, so an empty list is still posted and the
                    // old rows are replaced.
                    val taskList = result.result.result ?: ArrayList()
                    handleNeedReceivedTaskList(layerName, taskList)
                }

                // The toast depends on whether the app is online; showErrorMessage is set to "1"
                // in either case.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showShort(
                        if (!online) "离线模式，暂不支持任务领取"
                        else errorMsg
                    )
                    showErrorMessage.postValue("1")
                }
            })
    }

    //更新未领取任务数量
    private fun updateNoReceiveTaskNumber(layerName: String, count: Int) {
        // 更新数据
        val jsonToBean = GsonUtils.jsonToBean(
            SpUtilsManager.getTaskNoReceiveNumberData(),
            TaskCenterNoReceiveNumberBean::class.java
        )
        // Missing or unparseable stored counts mean nothing is written.
        if (jsonToBean == null) return
        val account = jsonToBean.loginAccount ?: ""
        // 先判断是否同一登录用户
        if (account != UserManager.getUserAccount()) {
            return
        } else {
            val dataList = jsonToBean.dataList
            if (dataList != null) {
                // Only the first entry whose layerName matches is updated. If none matches, the
                // same JSON is written back unchanged.
                for (data in dataList) {
                    if (data.layerName == layerName) {
                        data.count = count.toString()
                        break
                    }
                }
            }
            // Rewritten even when dataList is null, because the account check passed.
            SpUtilsManager.setTaskNoReceiveNumberData(GsonUtils.beanToJson(jsonToBean))
        }
    }


    /**
     * Builds one map per task that holds only the fields configured for this layer plus four fixed
     * keys. "click" starts as false so the list can track selection. Fields that are missing from
     * a task are left out of its map instead of being set to "".
     */
    fun handleNeedReceivedTaskList(
        layerName: String,
        list: List<Map<String, GeoAny>>
    ) {
        val noCheckFieldList =
            CurrencyConfigHelper.getTasKListFromAllFieldName(
                layerName,
                CurrencyConfigHelper.getLayerConfig().config
            ).toMutableList()

        val resultList: MutableList<MutableMap<String, Any>> = ArrayList()
        // If the config already lists one of these names, it is processed twice; the second pass
        // writes the same value again.
        noCheckFieldList.add("id")
        noCheckFieldList.add("geometry")
        noCheckFieldList.add("zpfjId")
        noCheckFieldList.add("sjczly")

        // For each wanted field, the task's entries are scanned in order until the first key that
        // matches, so the cost is fields times entries per task.
        for (tasMap in list) {
            val muMap: MutableMap<String, Any> = HashMap()
            muMap["click"] = false
            for (field in noCheckFieldList) {
                for (entry in tasMap) {
                    if (entry.key == field) {
                        if (field == "geometry") {
                            if (entry.value != null) {
                                // Geometry is kept as a Gson JSON string; null becomes "".
                                muMap["geometry"] =
                                    GsonUtils.getGson().toJson(entry.value).toString()
                            } else {
                                muMap["geometry"] = ""
                            }
                        } else if (field == "click") {
                            muMap[field] = false
                        } else {
                            // Every other value is stored as its toString() text, with null stored
                            // as "".
                            muMap[field] = if (entry.value != null) entry.value.toString() else ""
                        }
                        break
                    }
                }
            }
            resultList.add(muMap)
        }
        taskList.postValue(resultList)
    }


    /**
     * 领取当前项目全部任务接口
     */
    private fun getReceiveAllTaskData(
        mContext: Context,
        bodyMap: Map<String, Any>,
        notContainIds: List<String> = ArrayList(),
        action: (ReceiveAllBean) -> Unit = {}
    ) {
        // bodyMap already carries the pageIndex and pageSize set by receiveTask, along with any
        // caller filters.
        val batchArr: RequestBody = GsonUtils.getGson().toJson(bodyMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        // No scheduler transformer is composed here, unlike the list request, and the observer is
        // built with false.
        RxHttp.getInstance()
            .getApi(ApiService::class.java)
            .getTaskReceivedList(UserManager.getUserToken(), batchArr)
            .subscribe(object :
                ProgressObserver<Result<TaskSpotResult>>(mContext, false) {
                override fun onSuccess(result: Result<TaskSpotResult>) {
                    // 第一次进来设置最大进度条
                    if (mTaskProgressDialog != null && mTaskProgressDialog!!.nowRequestNumber == 1) {
                        // Example: a totalCount of 50 with 5 ids already received gives a progress
                        // maximum of 45.
                        mTaskProgressDialog?.setProgressMax(
                            result.result.totalCount - notContainIds.size)
                    }
                    // 请求确保拿到所有的任务ID才结束
                    if (result.result.totalCount <= 0 || result.result.totalCount == notContainIds.size) {
                        mTaskProgressDialog?.dismiss()
                        ToastUtils.showShort(
                            if (mTaskProgressDialog != null && mTaskProgressDialog!!.nowRequestNumber == 1)
                                "任务可能被他人领取，请刷新列表！"
                            else "任务全部领取完毕~"
                        )
                        // Data is null either way; only a first-batch end carries a message, so
                        // receiveTask can tell an empty project from a finished run.
                        action.invoke(
                            ReceiveAllBean(
                                null,
                                if (mTaskProgressDialog != null && mTaskProgressDialog!!.nowRequestNumber == 1)
                                    "任务可能被他人领取，请刷新列表！"
                                else ""
                            )
                        )
                    } else if (result.result.result == null) {
                        mTaskProgressDialog?.dismiss()
                        action.invoke(ReceiveAllBean(null, ""))
                    } else {
                        result.result.result?.let { list ->
                            val downloadList = ArrayList<String>()
                            val relationList = ArrayList<String>()
                            // Excluded ids are skipped. An isrelation text of "1" sends the id to
                            // the relation list, and any other value sends it to the general
                            // download list.
                            list.forEach { map ->
                                val id = map["id"].toString()
                                if (notContainIds.isNotEmpty() && notContainIds.contains(id)) return@forEach
                                if (map["isrelation"].toString().isNotEmpty()
                                    && map["isrelation"].toString() == "1"
                                ) {
                                    relationList.add(id)
                                } else {
                                    downloadList.add(id)
                                }
                            }
                            // Both lists may be empty when every id on the page was excluded;
                            // receiveTask treats that as the end of the fetch.
                            action.invoke(
                                ReceiveAllBean(
                                    ReceiveAllDataBean(
                                        downloadList,
                                        relationList
                                    ),
                                    ""
                                )
                            )
                        }
                    }
                }

                // An empty online error message is replaced with the receive_task_fail string in
                // what is passed to action.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    action.invoke(
                        ReceiveAllBean(
                            null,
                            if (!online) "离线模式，暂不支持任务领取。"
                            else errorMsg.ifEmpty { mContext.resources.getString(R.string.receive_task_fail) }
                        )
                    )
                    ToastUtils.showLong(
                        if (!online) "离线模式，暂不支持任务领取"
                        else errorMsg
                    )
                }
            })
    }

    /**
     * Claims generalTaskIds and relationTaskIds, or in receive-all mode replaces them with one
     * fetched batch. It then reports through taskReceivedResult or taskReceivedAllResult, unless a
     * claim set an error message.
     */
    fun receiveTask(
        context: Context,
        generalTaskIds: MutableList<String> = mutableListOf(),
        relationTaskIds: MutableList<String> = mutableListOf(),
        projectId: String,
        layerName: String,
        isReceiveAll: Boolean = false, // 是否全部领取
        bodyMap: MutableMap<String, Any> = mutableMapOf(),
        notContainIds: List<String> = ArrayList() //不包含某些ID，全部领取排除已领取的
    ) {
        if (isReceiveAll) {
            if (mTaskProgressDialog == null) {
                mTaskProgressDialog = TaskProgressDialog(context)
                    .setTitle("任务领取中，请耐心等待~")
                    .setContent("温馨提示：\n1、请勿关闭App或切回桌面,避免数据下载失败。\n2、如果领取任务数据丢失，可在任务中心界面找到对应的项目点击同步按钮找回！")
                mTaskProgressDialog?.show()
            }
            // Set on every call, so a dismissal from any path clears the field.
            mTaskProgressDialog?.setOnDismissListener { mTaskProgressDialog = null }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Not reassigned in this method, so both result LiveData always receive true.
            var upDateRelationSuccess = true

            var isGetReceiveAllEnd = false
            var isFailFinish = false
            var errorMsg = ""
            if (isReceiveAll) {
                async {
                    // Each batch asks for page 1 of 20 items; ids already received are excluded
                    // through notContainIds.
                    bodyMap["pageIndex"] = 1
                    bodyMap["pageSize"] = 20
                    getReceiveAllTaskData(context, bodyMap, notContainIds) {
                        // The caller's lists are cleared in receive-all mode, so only ids from the
                        // fetched batch are claimed.
                        generalTaskIds.clear()
                        relationTaskIds.clear()
                        errorMsg = it.errorMessage
                        // 获取任务完成
                        if (it.receiveAllBean == null) {
                            isGetReceiveAllEnd = true
                            return@getReceiveAllTaskData
                        }
                        if (it.receiveAllBean.downLoadIds.isEmpty() && it.receiveAllBean.relationIdList.isEmpty()) {
                            isGetReceiveAllEnd = true
                            return@getReceiveAllTaskData
                        }
                        generalTaskIds.addAll(it.receiveAllBean.downLoadIds)
                        relationTaskIds.addAll(it.receiveAllBean.relationIdList)
                    }
                }.await()
            }
            // The relation and general claims run concurrently, and each one runs only when its id
            // list is non-empty. Both may write errorMsg, and the last write wins.
            val relationJob = async {
                if (relationTaskIds.isNotEmpty())
                    receivedMultiProjectTaskList(context, relationTaskIds, projectId) {
                        errorMsg = it
                    }
            }
            val generalJob = async {
                if (generalTaskIds.isNotEmpty())
                    requestTaskReceived(context, generalTaskIds, projectId, layerName) {
                        errorMsg = it
                    }
            }
            relationJob.await()
            generalJob.await()
            if (isReceiveAll) {
                // The dialog is touched only on the main thread.
                withContext(Dispatchers.Main) {
                    if (errorMsg.isNotEmpty()) {
                        isFailFinish = true
                        // Any error stops the run and shows the message in the dialog. Otherwise
                        // progress advances by 20, matching pageSize.
                        mTaskProgressDialog?.errorMessage = errorMsg
                    } else {
                        mTaskProgressDialog?.updateProgress(20)
                    }
                }
            }
            // A failed receive-all posts no LiveData.
            if (isFailFinish) return@launch
            // A receive-all batch that claimed ids posts taskReceivedAllResult; a finished fetch
            // or a normal claim posts taskReceivedResult.
            if (isReceiveAll && !isGetReceiveAllEnd) taskReceivedAllResult.postValue(upDateRelationSuccess)
            else taskReceivedResult.postValue(upDateRelationSuccess)
        }
    }


    //任务领取普通逻辑
    private fun requestTaskReceived(
        mContext: Context,
        ids: List<String>,
        projectId: String,
        layerName: String,
        action: (String) -> Unit = {}
    ) {
        // The body is {"projId", "ids"}. action is called only from onFailure, so errors found
        // while saving do not reach receiveTask's errorMsg.
        val bodyMap: Map<String, Any> =
            arrayMapOf("projId" to projectId, "ids" to ids)
        val batchArr: RequestBody = GsonUtils.getGson().toJson(bodyMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RxHttp.getInstance()
            .getApi(ApiService::class.java, 120)
            .getReceivedTaskList(UserManager.getUserToken(), batchArr)
            .subscribe(object :
                ProgressObserver<Result<List<Map<String, GeoAny>>>>(mContext, false) {
                override fun onSuccess(result: Result<List<Map<String, GeoAny>>>) {
                    //执行保存方法
                    val errorMessage = TaskReceiveHelper.saveTaskData(
                        mContext,
                        result.result.toMutableList(),
                        layerName,
                        projectId
                    )
                    if (!errorMessage.isNullOrEmpty()) {
                        viewModelScope.launch(Dispatchers.Main)
                        {
                            DialogUtil.showConfirmDialog(
                                mContext,
                                "${errorMessage}可同步任务重新获取！"
                            )
                        }
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    action.invoke(
                        if (!online) "离线模式，暂不支持任务领取"
                        else errorMsg
                    )
                    ToastUtils.showShort(
                        if (!online) "离线模式，暂不支持普通任务领取"
                        else errorMsg
                    )
                }
            })
    }


    //查询待领取的关联任务数据
    fun needReceivedRelationTaskListData(
        context: Context,
        relationIds: List<String>,
        tableName: String,
    ) {
        //封包
        val bodyMap: Map<String, Any> =
            arrayMapOf("projId" to tableName, "ids" to relationIds)
        // tableName is sent as projId. The api request and observableIO2Main come from this
        // ViewModel's setup, so the callbacks run on the main thread.
        val batchArr: RequestBody = Gson().toJson(bodyMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        api
            .getRelationTaskReceivedList(UserManager.getUserToken(), batchArr)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object :
                ProgressObserver<Result<List<TaskRelationResultItem>>>(context, false) {
                override fun onSuccess(result: Result<List<TaskRelationResultItem>>) {
                    // Assigned with value, which is allowed on the main thread. The requested ids
                    // are paired with the returned items.
                    taskRelationData.value = TaskRelationDataBean(
                        relationIds,
                        result.result
                    )
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showShort(
                        if (online) errorMsg else "离线模式，暂不支持查询"
                    )
                }
            })

    }

    /**
     * 关联任务分组
     */
    private fun getRelationGroupData(dataList: MutableList<Map<String, GeoAny>>): MutableList<TaskRelationGroupBean> {
        // Groups tasks by the toString() of projId, in order of first appearance. Example: projIds
        // [A, B, A] give group A with two items and then group B with one. A null projId groups
        // under "null".
        val muList = mutableListOf<TaskRelationGroupBean>()
        // 根据工程id过滤所有任务数据, 去除相同的工程id，得到所有不同的工程id
        val groupId = dataList.map { it["projId"].toString() }.toMutableList()
            .distinct()
        // 每一组添加对应的数据
        for (s in groupId) {
            val splitDataList = dataList.filter {
                it["projId"].toString() == (s)
            }.toMutableList()
            if (splitDataList.isNotEmpty()) {
                // projName comes from the first item in each group.
                muList.add(
                    TaskRelationGroupBean(
                        projId = splitDataList[0]["projId"].toString(),
                        projName = splitDataList[0]["projName"].toString(),
                        listData = splitDataList as List<MutableMap<String, GeoAny>>
                    )
                )
            }
        }
        return muList
    }

    /**
     * 关联任务 批量领取其他工程任务
     */
    private fun receivedMultiProjectTaskList(
        mContext: Context,
        relationIds: List<String>,
        tableName: String,
        action: (String) -> Unit = {}
    ) {
        //封包
        val bodyMap: Map<String, Any> =
            arrayMapOf("projId" to tableName, "ids" to relationIds)
        // The body has the same shape as a general claim. Here the returned tasks may belong to
        // several projects and are saved per project.
        val batchArr: RequestBody = GsonUtils.getGson().toJson(bodyMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RxHttp.getInstance()
            .getApi(ApiService::class.java, 120)
            .ReceivedMultiProjectTaskList(UserManager.getUserToken(), batchArr)
            .subscribe(object :
                ProgressObserver<Result<List<Map<String, GeoAny>>>>(mContext, false) {
                override fun onSuccess(result: Result<List<Map<String, GeoAny>>>) {
                    // Grouping, saving and media sync run inside one try; any exception shows the
                    // generic receive-failure toast.
                    try {
                        // 遍历工程id分组
                        result.result?.let { listData ->
                            getRelationGroupData(listData as MutableList<Map<String, GeoAny>>).let { groupList ->
                                val errMapStrBuilder = StringBuilder()
                                // Each group is saved with its projName as the layer name and its
                                // projId. Error messages are joined with no separator.
                                groupList.forEach { bean ->
                                    val errorMessage = TaskReceiveHelper.saveTaskData(
                                        mContext,
                                        bean.listData,
                                        bean.projName,
                                        bean.projId
                                    )
                                    errorMessage?.let { errMapStrBuilder.append(it) }
                                }
                                // 批量领取的关联任务工程可能不同，遍历数据批量获取多媒体
                                listData.map { it["relationNo"].toString() }
                                    .toMutableList().distinct().forEach { warrantNo ->
                                        TaskAssociationManager.synMediaDataInInAssignTask(
                                            mContext,
                                            warrantNo
                                        )
                                    }

                                // The dialog appears only when at least one group reported an
                                // error, and the sync hint is added at the end.
                                if (errMapStrBuilder.toString().isNotEmpty()) {
                                    errMapStrBuilder.append("可同步任务重新获取！")
                                    viewModelScope.launch(Dispatchers.Main) {
                                        DialogUtil.showConfirmDialog(
                                            mContext, errMapStrBuilder.toString()
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort(mContext.resources.getString(R.string.receive_task_fail))
                    }
                }

                // action receives the message, so receiveTask stops a receive-all run on this
                // failure.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    action.invoke(if (online) errorMsg else "离线模式，暂不支持任务领取")
                    ToastUtils.showShort(
                        if (!online) "离线模式，暂不支持任务领取"
                        else errorMsg
                    )
                }
            })
    }
}
