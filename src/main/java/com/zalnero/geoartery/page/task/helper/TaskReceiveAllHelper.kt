/*
 * Requests the tasks to receive for a project layer and shows a non-cancelable horizontal progress
 * dialog while the request runs. receiveAllTask stores the context, layer name and project id, and
 * merges the caller's entries into a shared body map. It then shows the dialog and posts one page
 * request built from that map. Response ids are split into receive and sign-in lists and passed to
 * the callback, or null when the total is empty or the list is null.
 */
package com.zalnero.geoartery.page.task.helper

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.ReceiveAllDataBean
import com.zalnero.geoartery.bean.task.TaskSpotResult
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class TaskReceiveAllHelper {
    private var context: Context? = null
    private val requestPageSize = 20  //分页请求，每一页返回的数据条数
    private var requestNumber = 1   //当前请求次数
    private var taskTotal = 0   //任务总数
    /**
     * Null means no dialog is showing: showProgress creates one only in that state and otherwise
     * advances progress, and dismissProgress sets it back to null.
     */
    private var dialog: ProgressDialog? = null
    private var projectId = ""
    private var layerName = ""
    /**
     * Caller keys are copied in on every receiveAllTask and never removed, while pageIndex and
     * pageSize are overwritten before each request.
     */
    private val receiveBodyMap: MutableMap<String, Any> = mutableMapOf()


    /**
     * 任务单位领取
     * 领取过程会弹出进度条显示领取进度。
     */
    fun receiveAllTask(
        context: Context,
        layerName: String,
        projectId: String,
        bodyMap: MutableMap<String, Any>,
        action: (ReceiveAllDataBean?) -> Unit = {}
    ) {
        this.context = context
        this.layerName = layerName
        this.projectId = projectId
        bodyMap.forEach {
            receiveBodyMap[it.key] = it.value
        }
        showProgress()
        receiveNext { action(it) }
    }

    /**
     * 显示领取任务进度条
     */
    private fun showProgress() {
        if (dialog == null) {
            // A fresh dialog restarts the count, so onSuccess treats the next response as the
            // first and records its total as the dialog maximum.
            requestNumber = 1
            dialog = ProgressDialog(context)
            dialog?.setMessage("任务领取中，请耐心等待~\n温馨提示：\n1、请勿关闭App或切回桌面,避免数据下载失败。\n2、如果领取任务数据丢失，可在任务中心界面找到对应的项目点击同步按钮找回！")
            dialog?.max = 0
            dialog?.progress = 0
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog?.show()
        } else {
            updateProgress()
        }
        Log.e(
            "jiu", "第" + requestNumber + "次请求下载任务。" +
                    "\n任务总数" + taskTotal + ";" +
                    "\n当前下载进度" + dialog?.progress.toString()
        )
    }

    /**
     * 隐藏领取任务进度条
     */
    private fun dismissProgress() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * 更新领取任务进度条进度
     */
    private fun updateProgress() {
        // Caps progress at pages fetched times page size: with taskTotal 45, requestNumber 2 gives
        // 40, and requestNumber 3 gives 45 because 60 exceeds the total.
        var progress = taskTotal
        if (taskTotal > requestPageSize * requestNumber) {
            progress = requestPageSize * requestNumber
        }
        dialog?.progress = progress
        requestNumber++
    }

    /**
     * 开始执行领取任务功能。
     */
    private fun receiveNext(action: (ReceiveAllDataBean?) -> Unit = {}) {
        // pageIndex is always set to 1 here, so every request built by this method asks for the
        // first page of 20 items.
        receiveBodyMap["pageIndex"] = 1
        receiveBodyMap["pageSize"] = requestPageSize
        val body: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtils.getGson().toJson(receiveBodyMap)
        )
        requestTaskReceiveListData(
            body
        ) { action(it) }
    }


    /**
     * 请求领取的任务数据
     */
    private fun requestTaskReceiveListData(
        body: RequestBody, action: (ReceiveAllDataBean?) -> Unit = {}
    ) {
        // The transformer receives context!!, so receiveAllTask must have set the context before
        // this runs.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getTaskReceivedList(
                UserManager.getUserToken(),
                body
            ).compose(RxSchedulers.observableIO2Main(context!!)).subscribe(object :
                ProgressObserver<Result<TaskSpotResult>>(context, false) {
                override fun onSuccess(result: Result<TaskSpotResult>) {
                    //首次请求时记录任务总数，并设置为进度条最大值
                    if (requestNumber == 1) {
                        taskTotal = result.result.totalCount
                        dialog?.max = taskTotal
                    }
                    if (result.result.totalCount <= 0) {
                        dismissProgress()
                        // The message depends on the request count: on the first request it
                        // suggests others took the tasks, and on later requests it reports that
                        // all tasks were received.
                        ToastUtils.showShort(if (requestNumber == 1) "任务可能被他人领取，请刷新列表！" else "任务全部领取完毕~")
                        action(null)
                        return
                    }
                    // When the item list is null, the dialog is closed and action gets null.
                    if (result.result.result == null) {
                        dismissProgress()
                        action(null)
                        return
                    }
                    result.result.result?.apply {
                        //"isrelation" 为 "1" 表示签收，其余为领取
                        val receiveList = ArrayList<String>()
                        val signInList = ArrayList<String>()
                        forEach {
                            val id = it["id"].toString()
                            // Only an isrelation value whose string form is exactly "1" goes to
                            // signInList. Any other value, empty or not, goes to receiveList.
                            if (it["isrelation"].toString().isNotEmpty() && (it["isrelation"].toString() == "1")) {
                                signInList.add(id)
                            } else {
                                receiveList.add(id)
                            }
                        }
                        action(ReceiveAllDataBean(receiveList, signInList))
                    }
                }

                // On failure the dialog closes and the toast shows either the offline notice or
                // the server message. The callback is not invoked, so callers get neither data nor
                // null.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    dismissProgress()
                    ToastUtils.showLong(if (!online) "离线模式，暂不支持任务领取" else errorMsg)
                }
            })
    }

}
