/*
 * Polls the edit task's layer for the element whose id equals editTaskInfoBean.geoId, up to 15
 * times, 100 ms apart. The first non-empty result goes to operateEditedTask on the main thread. If
 * every attempt is empty, a short toast is shown instead. editTaskInfoBean must be non-null, or
 * the !! throws.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.event.EditTaskEvent
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.view.MapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * [查询编辑任务矢量数据]
 * @receiver MainMapFragment
 * @param mapView MapView
 */
internal suspend fun MainMapFragment.queryEditTaskVector(mapView: MapView,event: EditTaskEvent) {
    // The data source is looked up only once. If it is null, the loop still waits through all 15
    // rounds and then shows the toast.
    val editTaskVectorDataSource = MapTools.getVectorDataSource(mapView, editTaskInfoBean!!.layerName)

    val where = FcsHelper.getQueryWhere("id", editTaskInfoBean!!.geoId)

    var circleCount = 0//循环15次才结束
    while (true) {
        // Because of the pre-increment, rounds 1 to 15 run and the 16th breaks out, which is about
        // 1.5 s of waiting in total.
        if (++circleCount > 15) break
        if (editTaskVectorDataSource != null) {
            val vectorElements = VectorElementTools.queryVectorElement(editTaskVectorDataSource, where)
            if (vectorElements.size() > 0) {
                // The flag is set before the main-thread hand-off. The query itself runs on
                // whatever dispatcher called this function.
                MyApplication.loadTaskPageBean?.clickTaskOperate = true
                withContext(Dispatchers.Main) {
                    operateEditedTask(
                        this@queryEditTaskVector,
                        event,
                        vectorElements
                    )
                }
                delay(100)
                // Returning here skips the failure toast.
                return
            }
        }
        delay(100)
    }
    ToastUtils.showShort("未查询相关图斑数据信息！")
}
