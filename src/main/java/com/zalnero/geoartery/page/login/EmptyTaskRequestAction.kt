package com.zalnero.geoartery.page.login

import com.zalnero.geoartery.bean.task.TaskFromRequestBean

/**
 * 空的任务请求操作
 */
internal val EmptyTaskRequestAction: (List<TaskFromRequestBean>) -> Unit = {

}
