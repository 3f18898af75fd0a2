/*
 * Deletes or returns the selected tasks. Tasks created in the app go to deleteTaskByGeoId. The
 * others are returned either singly under projectId or as association groups merged by project.
 * Revoked edits are first turned into original geo ids through RevokeEditTaskManager and then
 * sorted into the same groups. Once the async work has been awaited, refresh events are posted on
 * EventBus and the loading state is cleared.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.bean.task.MyTaskDeleteBean
import com.zalnero.geoartery.event.RefreshMapViewEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.manager.RevokeEditTaskManager
import com.zalnero.geoartery.manager.TaskAssociationManager

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive

import org.greenrobot.eventbus.EventBus

/**
 * 删除或退回上报、删除或撤回领取的任务
 */
suspend fun CoroutineScope.returnAndDeleteTask(
    viewModel: MyTaskItemViewModelV2,
    layerName: String,
    selectedTasks: List<MyTaskBean>,
    projectId: String,
    context: Context
) {
    // The sorting and the requests run in a Deferred, and the caller awaits it below only while
    // this scope is still active.
    val job = async {
        val receiveTaskIds = ArrayList<String>()
        val reportTaskIds = ArrayList<String>()
        val reportRelationIds = ArrayList<String>()
        val revokeEditIds = ArrayList<String>()
        selectedTasks.forEach {
            val editType = it.featureModel.attributes["edit_type"]?.toString() ?: ""
            val id = it.featureModel.attributes["id"].toString()
            // A non-empty edit_type marks a revoked edit. Such a task is collected here only and
            // skips the checks below.
            if (editType.isNotEmpty()) {
                revokeEditIds.add(id)
                return@forEach
            }
            val isAppCreate = it.featureModel.attributes["isAppCreate"]?.toString() ?: ""
            // Only the exact text "true" matches. A Boolean true or the string "true" both pass,
            // but "TRUE" does not.
            if (isAppCreate == true.toString()) {
                receiveTaskIds.add(id)
            } else {
                // For an associated task, its relationNo is stored instead of its id, so the whole
                // group is expanded later through TaskAssociationManager.
                if ((it.featureModel.attributes["relationNo"]?.toString() ?: "").isNotEmpty()) reportRelationIds.add(
                    it.featureModel.attributes["relationNo"].toString()
                )
                else reportTaskIds.add(id)
            }
        }

        // Holds geo ids of revoked edits that have an association. They are added later as one
        // extra entry under projectId.
        val linkRevokeTaskId = ArrayList<String>()
        if (revokeEditIds.isNotEmpty()) {
            val reportRevokeEditList =
                RevokeEditTaskManager.getRevokeEditTaskOriginalGeoIdList(revokeEditIds, layerName, false)
            reportRevokeEditList.forEach {
                if (it.isNewTask) {
                    receiveTaskIds.add(it.geoId)
                } else {
                    if (it.associationId.isNotEmpty()) {
                        linkRevokeTaskId.add(it.geoId)
                        reportRelationIds.add(it.associationId)
                    } else {
                        reportTaskIds.add(it.geoId)
                    }
                }
            }
        }

        // This is called every time, even when receiveTaskIds is empty.
        viewModel.deleteTaskByGeoId(receiveTaskIds, layerName)

        val multiTaskIds = mutableListOf<MyTaskDeleteBean>()
        if (reportRelationIds.size > 0) {
            reportRelationIds.forEach {
                multiTaskIds.addAll(TaskAssociationManager.getAssociationTaskIds(it))
            }
        }
        if (linkRevokeTaskId.isNotEmpty()) {
            multiTaskIds.add(MyTaskDeleteBean(projectId, linkRevokeTaskId))
        }

        val data = mutableListOf<MyTaskDeleteBean>()
        // Merges entries that share a projId. For example, (P1,[a]), (P2,[b]), (P1,[c]) becomes
        // (P1,[a,c]), (P2,[b]), and repeated ids are kept.
        multiTaskIds.forEach { m ->
            // 合并同一个projId
            val projIdList = data.asSequence().map { it.projId }.toMutableList()
            if (data.size > 0 && projIdList.contains(m.projId)) {
                for (item in data) {
                    if (item.projId == m.projId) {
                        item.ids = item.ids + m.ids
                        break
                    }
                }
            } else {
                data.add(m)
            }
        }

        // When there are singly reported tasks, returnTask also gets the merged association data.
        // Otherwise returnAssociationTask is called, even if that data is empty.
        if (reportTaskIds.size > 0) {
            val bean = MyTaskDeleteBean(projectId, reportTaskIds.toMutableList())
            viewModel.returnTask(context, bean, layerName, data) {
                // The callback cancels every child coroutine of the view model's scope.
                viewModel.viewModelScope.coroutineContext.cancelChildren()
            }
        } else {
            viewModel.returnAssociationTask(context, data) {
                viewModel.viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }
    // If this scope is no longer active, nothing is awaited and no events are posted.
    if (isActive) {
        job.await()
        EventBus.getDefault().post(RefreshMapViewEvent(layerName))
        EventBus.getDefault().post(TaskEvent.UpdateTaskReceiveListEvent())
        EventBus.getDefault().post(TaskEvent.UpdateLocalTaskListEvent())
        viewModel.showLoading(false)
    }
}
