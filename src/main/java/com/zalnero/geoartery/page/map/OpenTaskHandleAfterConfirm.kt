/*
 * Opens the task-handling page for another map element, first saving the current task page's data
 * on the IO dispatcher unless the tag is TAG_YSB. The save result comes back through a
 * Ref.BooleanRef that saveTaskDataInBackground clears on failure. A failed save returns early, so
 * the user stays on the current task.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.map.tool.getMetaDataElementString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun openTaskHandleAfterConfirm(
    tag: String,
    mainFragment: MainMapFragment,
    geoId: String?,
    vectorElement: VectorElement,
    layerName: String,
    taskType: Int,
    taskHandleFragment: TaskHandleFragment
) {
    //TAG_YSB 任务不保存当前图斑数据，直接打开任务办理页面
    if (tag != TaskTag.TAG_YSB.value) {
        // Starts as true so that only an explicit save failure blocks the switch.
        val saveSuccess = Ref.BooleanRef().apply { element = true }

        //保存图斑数据
        withContext(Dispatchers.IO) { saveTaskDataInBackground(taskHandleFragment, saveSuccess) }

        if (!saveSuccess.element) return

        //保存图斑数据后打开下一个图斑的任务办理页面
        mainFragment.showLoading(true, "正在保存数据中...")

        // Keeps the saving indicator visible for half a second before hiding it.
        delay(500L)
        mainFragment.showLoading(false)
    }

    val geometry = vectorElement.geometry
    // isRelation comes from the relationNo and geoShowAssociationLabel metadata, and existsTaskGeo
    // is true when geolscdtb is non-blank.
    val isRelation = BusinessTools.checkLocalTaskIsRelation(
        vectorElement.getMetaDataElementString("relationNo"),
        vectorElement.getMetaDataElementString("geoShowAssociationLabel")
    )
    val existsTaskGeo = !vectorElement.getMetaDataElementString("geolscdtb").isNullOrBlank()
    // geoId must be non-null here, or !! throws.
    mainFragment.openTaskHandle(geoId!!, geometry, layerName, taskType, isRelation, existsTaskGeo)
}
