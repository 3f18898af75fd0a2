/*
 * A suspending step that logs a marker, then requests task media field info and appends what is
 * delivered to the caller-owned fcsMediaFromInfo list.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.bean.task.TaskMediaFromResult

/**
 * 获取多媒体字段信息
 */
suspend fun getFormInfoMediaAsync(
    loginModel: LoginModel,
    context: Context,
    fcsMediaFromInfo: MutableList<TaskMediaFromResult>
) {
    GLogUtils.tag("ZALNERO", 3, "getFormInfo: 1")
    loginModel.getTaskMediaFromInfo(context) { fcsMediaFromInfo.addAll(it) }
}
