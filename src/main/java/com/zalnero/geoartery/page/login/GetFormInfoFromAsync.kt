/*
 * A suspending step that logs a marker, then requests task version info and appends what is
 * delivered to the caller's fromApi list.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.bean.task.TaskFromRequestBean

/**
 * 获取任务版本信息并收集结果
 */
suspend fun getFormInfoFromAsync(
    loginModel: LoginModel,
    context: Context,
    fromApi: MutableList<TaskFromRequestBean>
) {
    GLogUtils.tag("ZALNERO", 3, "getFormInfo: 2")
    loginModel.getTaskVersionInfo(context) { fromApi.addAll(it) }
}
