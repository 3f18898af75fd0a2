/*
 * Loads task-center data for a screen and hands each result to a caller callback on the main
 * thread. The task list is read on an IO thread. The counts come from two concurrent jobs: one
 * reads stored per-account JSON, the other counts features in the layer's vector data source.
 */
package com.zalnero.geoartery.page.task

import androidx.lifecycle.viewModelScope
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.GsonUtils
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBean
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class TaskViewModel : BaseViewModel() {

    fun getTaskCenterData(action: (list: List<TaskCenterBean>) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = LayerConfigManager.getInstance().queryTaskCenterData()
            withContext(Dispatchers.Main) {
                action(data)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun getTaskDataNumber(
        layerName: String,
        action: (Map<String, Int>) -> Unit = {},
    ) {
        // Synchronized because both async blocks below may write into this map at the same time on
        // IO threads.
        val numberData = Collections.synchronizedMap(mutableMapOf<String, Int>())
        viewModelScope.launch(Dispatchers.IO) {
            val receiveNumber = async {
                val count = getNoReceivedCount(layerName)
                numberData["RECEIVE_TASK_NUMBER"] = count
            }
            val myTaskNumber = async {
                // If there is no map view or no data source for the layer, MY_TASK_NUMBER is never
                // put in the map, so callers must handle a missing key.
                MapManager.getMapView()?.let {
                    val data: GeoVectorDataSource? = MapTools.getVectorDataSource(it, layerName)
                    data?.let { dataSource ->
                        numberData["MY_TASK_NUMBER"] = FcsHelper.queryFeatureCount(dataSource, "").toInt()
                    }
                }
            }
            // Both jobs are awaited before the callback, so the map holds every count that was
            // found.
            receiveNumber.await()
            myTaskNumber.await()
            withContext(Dispatchers.Main) {
                action(numberData)
            }
        }
    }

    /**
     * Returns -1 when the stored data belongs to another account, lists no entry for this layer,
     * or has a non-numeric count; for example, a count of "abc" gives -1.
     */
    private fun getNoReceivedCount(layerName: String): Int {
        var count = -1
        val noReceive = GsonUtils.jsonToBean(
            SpUtilsManager.getTaskNoReceiveNumberData(),
            TaskCenterNoReceiveNumberBean::class.java,
        )
        if ((noReceive?.loginAccount ?: "") == UserManager.getUserAccount()) {
            noReceive?.dataList!!.find { it.layerName == layerName }?.let {
                it.count.toIntOrNull()?.let { count = it }
            }
        }
        return count
    }
}
