/*
 * A selector that maps a task form result to its projId string.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.geoartery.bean.task.TaskFromResult

object TaskFromProjIdSelector : (TaskFromResult) -> String {
    override fun invoke(it: TaskFromResult): String {
        return it.projId
    }
}
