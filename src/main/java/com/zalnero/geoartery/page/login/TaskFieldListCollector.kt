/*
 * A callback that appends each received task field list to a caller-owned list, logging its size
 * first.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.bean.task.TaskFieldFromResult

class TaskFieldListCollector(private val taskFromBeanList: MutableList<TaskFieldFromResult>) :
    (List<TaskFieldFromResult>) -> Unit {
    override fun invoke(data: List<TaskFieldFromResult>) {
        GLogUtils.tag("ZALNERO", 3, "getFormInfo: 3 - ${data.size}")
        taskFromBeanList.addAll(data)
    }
}
