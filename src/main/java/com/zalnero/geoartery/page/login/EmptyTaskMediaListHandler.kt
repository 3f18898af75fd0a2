/*
 * A task-media list handler that does nothing with the list it receives.
 */
package com.zalnero.geoartery.page.login

import com.zalnero.geoartery.bean.task.TaskMediaFromResult

object EmptyTaskMediaListHandler : (List<TaskMediaFromResult>) -> Unit {
    override fun invoke(it: List<TaskMediaFromResult>) {

    }
}
