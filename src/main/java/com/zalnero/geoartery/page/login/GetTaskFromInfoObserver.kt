/*
 * Forwards the task form field list from a successful reply to the caller's action; failure only
 * shows a toast and never calls the action.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.TaskFieldFromResult
import com.zalnero.geoartery.http.bean.Result

typealias TaskFromInfoObserver = GetTaskFromInfoObserver

/**
 * 获取任务表单字段信息回调
 */
class GetTaskFromInfoObserver(
    context: Context,
    private val action: (List<TaskFieldFromResult>) -> Unit
) : ProgressObserver<Result<List<TaskFieldFromResult>>>(context) {
    override fun onSuccess(result: Result<List<TaskFieldFromResult>>) {
        // A null result reaches the action as an empty list.
        action(result.result ?: mutableListOf())
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        ToastUtils.showShort(if (!online) "" else errorMsg)
    }
}
