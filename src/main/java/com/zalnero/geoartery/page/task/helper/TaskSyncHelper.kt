/*
 * Downloads a project's received tasks page by page and stores each task locally while a
 * horizontal progress dialog counts them. taskSync resets the paging and counter state, opens the
 * dialog and requests the first page. Each successful page is saved through TaskReceiveHelper,
 * then checkSyn either requests the next page or ends the sync. The page index, total and counter
 * are fields shared by these callbacks, so one instance runs one sync at a time. A separate path
 * posts relation ids, groups the returned records by projId and saves each group.
 */
package com.zalnero.geoartery.page.task.helper

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import androidx.collection.arrayMapOf
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.http.bean.GeoAny
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskRelationGroupBean
import com.zalnero.geoartery.bean.task.TaskSpotResult
import com.zalnero.geoartery.bean.task.TaskSyncListReq
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.TaskAssociationManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.view.CustomProgressDialog
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class TaskSyncHelper {
    /**
     * Only taskSync assigns this lateinit field, so the dialog and request code fail if reached
     * before it.
     */
    private lateinit var context: Context
    private var dialog: CustomProgressDialog? = null

    /**
     * 任务同步结果回调
     */
    interface OnProjectTaskSyncListener {
        fun onSyncSuccess()
        fun onSyncError(e: Throwable, errorMsg: String, online: Boolean)
    }

    /**
     * Every use is a safe call, so while this is null the sync still runs and only the dialog and
     * toasts report the outcome.
     */
    private var onProjectTaskSyncListener: OnProjectTaskSyncListener? = null
    /**
     * Counts tasks saved across all pages, while taskTotal holds the server's totalCount and
     * currentPageIndex is the 1-based page to request.
     */
    private var taskSyncProgress: Int = 0
    private var taskTotal: Int = 0
    private var currentPageIndex: Int = 1
    private var projectId: String = ""
    private var layerName: String = ""

    fun taskSync(context: Context, projectId: String, layerName: String) {
        this.layerName = layerName
        this.projectId = projectId
        this.context = context

        // Resetting here lets a second run on the same instance start again from page 1 with a
        // zero counter.
        currentPageIndex = 1
        taskTotal = 0
        taskSyncProgress = 0

        showProgress()
        syncNext()
    }

    private fun showProgress() {
        dialog = CustomProgressDialog(context)
        dialog?.setMessage("任务下载中...")
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Max stays 0 until a page reports totalCount; updateProgress then sets the real max and
        // turns on the number and percent display.
        dialog?.max = 0
        dialog?.progress = 0
        dialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog?.show()
    }

    private fun dismissProgress() {
        dialog?.dismiss()
    }

    /**
     * With total 120 and progress 51, the dialog reads 51 of 120.
     */
    internal fun updateProgress(total: Int, progress: Int) {
        dialog?.showNumberAndPercent()
        dialog?.max = total
        dialog?.progress = progress
    }

    @SuppressLint("CheckResult")
    private fun syncNext() {
        getListData(currentPageIndex)
    }

    private fun getListData(pageIndex: Int) {
        // The page size of 50 must match the threshold in checkSyn, which treats a full page as a
        // sign that more may follow.
        val req = TaskSyncListReq(pageIndex, 50, projectId)

        RxHttp.getInstance().getApi(ApiService::class.java, 180)
            .getSelfReceivedTaskDetail(UserManager.getUserToken(), req)
            .compose(RxSchedulers.observableIO2IO(context))
            .subscribe(object : ProgressObserver<Result<TaskSpotResult>>(context, false) {
                override fun onSuccess(result: Result<TaskSpotResult>) {
                    taskTotal = result.result.totalCount
                    // A zero or negative total ends the sync at once and reports success without
                    // saving anything or posting the refresh event.
                    if (result.result.totalCount <= 0) {
                        onProjectTaskSyncListener?.onSyncSuccess()
                        dismissProgress()
                        ToastUtils.showShort("暂无任务需要同步！")
                        return
                    }

                    // A null list becomes empty, and an empty page goes straight to checkSyn,
                    // which ends the sync because 0 is below 50.
                    val taskList = result.result.result ?: arrayListOf()
                    if (taskList.isNotEmpty()) {
                        saveData(context, taskList, layerName, projectId)
                    } else {
                        checkSyn(taskList)
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    onProjectTaskSyncListener?.onSyncError(e, errorMsg, online)
                    dismissProgress()
                    // Offline failures show a fixed offline message instead of the server's error
                    // text.
                    val message = if (!online) "当前为离线状态。" else errorMsg
                    ToastUtils.showShort("任务同步失败：${message}")
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun saveData(
        context: Context,
        taskList: List<Map<String, Any>>,
        layerName: String,
        projectId: String
    ) {
        taskList.forEach {
            //任务数据存fcs
            TaskReceiveHelper.saveTaskToFcs(it, layerName)
            //任务媒体图片下载并存DB
            TaskReceiveHelper.saveTaskMediaToDb(context, it, layerName, projectId)
            //预案媒体图片下载并存DB
            TaskReceiveHelper.savePreviewMediaToDb(context, it, layerName, projectId)

            // The counter spans pages, so with a total of 120 the second page of 50 moves it from
            // 50 to 100.
            taskSyncProgress++
            updateProgress(taskTotal, taskSyncProgress)
        }

        // With 120 tasks the pages hold 50, 50 and 20, and the 20-item page ends the sync. With
        // exactly 100 tasks, a third request returns an empty list and ends it through the
        // empty-page branch.
        checkSyn(taskList)
    }

    /**
     * Posts tableName as projId together with the relation ids as JSON, saves the returned records
     * grouped by project, then syncs media once for each distinct relationNo.
     */
    private fun receivedMultiProjectTaskList(
        context: Context,
        relationIds: List<String>,
        tableName: String,
        action: (Boolean) -> Unit = {},
    ) {
        val params = arrayMapOf<String, Any>()
        params["projId"] = tableName
        params["ids"] = relationIds
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        RxHttp.getInstance().getApi(ApiService::class.java)
            .ReceivedMultiProjectTaskList(UserManager.getUserToken(), requestBody)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object :
                ProgressObserver<Result<MutableList<MutableMap<String, GeoAny>>>>(context, false) {
                override fun onSuccess(result: Result<MutableList<MutableMap<String, GeoAny>>>) {
                    try {
                        result.result?.let { dataList ->
                            getRelationGroupData(dataList).forEachIndexed { index, relationGroupBean ->
                                updateProgress(result.result.size, index)
                                TaskReceiveHelper.saveTaskData(
                                    context,
                                    relationGroupBean.listData,
                                    relationGroupBean.projName,
                                    relationGroupBean.projId
                                )
                            }

                            dataList.map { it["relationNo"].toString() }.distinct()
                                .forEach { relationNo ->
                                    TaskAssociationManager.synMediaDataInInAssignTask(
                                        context,
                                        relationNo
                                    )
                                }

                            // Reached only when the result is non-null and no save throws; both
                            // failure paths just toast and never call action.
                            action.invoke(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort(context.resources.getString(R.string.receive_task_fail))
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showShort(if (!online) "离线模式，暂不支持任务同步" else errorMsg)
                }
            })
    }

    /**
     * Groups records by the string form of projId in first-seen order, so ids A, B, A give group A
     * with two records and group B with one. Records lacking projId share the group keyed "null",
     * and each group's projName comes from its first record.
     */
    internal fun getRelationGroupData(dataList: MutableList<MutableMap<String, GeoAny>>): MutableList<TaskRelationGroupBean> {
        val relationGroupList = mutableListOf<TaskRelationGroupBean>()
        dataList.map { it["projId"].toString() }.distinct().forEach { projId ->
            val listData = dataList.filter { it["projId"].toString() == projId }
            if (listData.isNotEmpty())
                relationGroupList.add(
                    TaskRelationGroupBean(
                        listData[0]["projId"].toString(),
                        listData[0]["projName"].toString(),
                        listData
                    )
                )
        }

        return relationGroupList
    }

    private fun checkSyn(taskList: List<Map<String, Any>>) {
        // A full page of 50 or more is taken to mean more pages may exist, so the index advances
        // and the next page is requested.
        if (taskList.size >= 50) {
            currentPageIndex++
            syncNext()
        } else {
            onProjectTaskSyncListener?.onSyncSuccess()
            dismissProgress()
            ToastUtils.showShort("任务同步完成！")
            // Sent only when paging ends normally, so the task centre can refresh its count.
            EventBus.getDefault().post(TaskEvent.RequestRefreshTaskCenterCountEvent())
        }
    }
}
