/*
 * Reports a layer's features to the server in three groups and then reacts to the combined
 * outcome. Features are grouped by their edit_type attribute, and the three requestReportTask
 * calls run concurrently. Only after all three finish does it read model.reportErrorBuilder, then
 * either shows a success toast or starts ReportDataHandleJob on the main thread. Map and task-list
 * refresh events are posted in both cases.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.event.RefreshMapViewEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.MapEditState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Splits the features by edit type and reports ordinary, cut and merged features in parallel.
 */
suspend fun CoroutineScope.reportDataByEditType(featureModels : MutableList<FeatureModel>,
                                                model : MyTaskItemViewModelV2,
                                                layerName : String,
                                                context: Context) {
    val ordinaryTaskList = ArrayList<FeatureModel>()
    val cutList = ArrayList<FeatureModel>()
    val mergeList = ArrayList<FeatureModel>()
    featureModels.forEach { m ->
        val attributeMap = m.attributes
        // Tasks that were created themselves, or whose parent was, ignore their edit_type and
        // always go into the ordinary list.
        val editType = if (TaskCheckHelper.parentOrItselfTaskIsCreate(attributeMap)) "" else attributeMap["edit_type"]
        if (editType == MapEditState.STATE_GEOMETRY_MARGE.type.toString()) {
            mergeList.add(m)
        } else if (editType == MapEditState.STATE_GEOMETRY_CUT.type.toString()) {
            cutList.add(m)
        } else {
            ordinaryTaskList.add(m)
        }
    }

    // 普通任务
    val one = async { model.requestReportTask(context, ordinaryTaskList,layerName, "普通任务")}
    val two = async { model.requestReportTask(context, cutList, layerName, MapEditState.STATE_GEOMETRY_CUT.type.toString())}
    val three = async { model.requestReportTask(context, mergeList,layerName, MapEditState.STATE_GEOMETRY_MARGE.type.toString())}
    // Awaiting all three before the check below means the error builder is read only after every
    // request has returned.
    one.await()
    two.await()
    three.await()
    if (model.reportErrorBuilder.isEmpty()) {
        ToastUtils.showToast("上报成功！")
    } else {
        // ReportDataHandleJob is started on the main dispatcher and skipped if the scope was
        // cancelled in the meantime.
        launch(Dispatchers.Main){
            if (isActive) ReportDataHandleJob(context, model).run()
        }
    }
    EventBus.getDefault().post(RefreshMapViewEvent(layerName))
    EventBus.getDefault().post(TaskEvent.UpdateLocalTaskListEvent())
}
