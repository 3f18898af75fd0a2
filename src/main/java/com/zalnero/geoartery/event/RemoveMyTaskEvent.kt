/*
 * Wraps a mutable TaskReturnResult list, stored by reference and not copied.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.task.TaskReturnResult

class RemoveMyTaskEvent(val removeMyTask: MutableList<TaskReturnResult>)
