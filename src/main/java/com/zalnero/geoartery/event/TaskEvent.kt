package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.task.TaskCancelBean
import com.zalnero.geoartery.bean.task.TaskCenterAlreadyReceiveNumberData
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBeanData

class TaskEvent {

    /**
     * As a data object this is one shared instance with a readable toString, unlike the marker
     * classes that are created per use.
     */
    data object TaskChangedEvent
    class UpdateTaskReceiveListEvent
    class UpdateLocalTaskListEvent

    class TaskNoReceiverCountChangeEvent(var noReceivedTaskDataList: MutableList<TaskCenterNoReceiveNumberBeanData>)

    class TaskLocalCountChangeEvent(var taskLocalCountList:MutableList<TaskCenterAlreadyReceiveNumberData>)
    class RequestRefreshTaskCenterCountEvent

    class CancelAssociationTaskEvent(val bean: TaskCancelBean)

    class CancelAssociationTaskSuccessEvent

    /**
     * 随手圈刷新事件
     */
    class TodoListEvent(val caseType :Int = 0,val sortType: String? = null)

    /**
     * 删除处理任务
     */
    class TaskHandleDeleteEvent
}
