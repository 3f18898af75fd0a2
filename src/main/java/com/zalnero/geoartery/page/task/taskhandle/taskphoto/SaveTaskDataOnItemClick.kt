/*
 * Saves task data through the parent task-handle fragment, passing false, and does nothing if no
 * parent is found.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

internal suspend fun TaskHandlePhotoFragment.saveTaskDataOnItemClick() {
    getTaskHandleFragment()?.saveTaskData(false)
}
