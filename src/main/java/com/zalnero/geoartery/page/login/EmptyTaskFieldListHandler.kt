/*
 * A task-field list handler that does nothing with the list it receives.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.geoartery.bean.task.TaskFieldFromResult

object EmptyTaskFieldListHandler : (List<TaskFieldFromResult>) -> Unit {
    override fun invoke(it: List<TaskFieldFromResult>) {

    }
}
