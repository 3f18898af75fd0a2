/*
 * Calls saveTaskData(false) on the task page. When it returns false, this sets saveSuccess to
 * false and shows a toast saying the switch is not allowed.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import kotlin.jvm.internal.Ref

internal suspend fun saveTaskDataInBackground(taskHandleFragment: TaskHandleFragment, saveSuccess: Ref.BooleanRef) {
    if (!taskHandleFragment.saveTaskData(false)) {
        saveSuccess.element = false
        ToastUtils.showShort("当前图斑任务数据保存失败，暂不允许切换！")
    }
}
