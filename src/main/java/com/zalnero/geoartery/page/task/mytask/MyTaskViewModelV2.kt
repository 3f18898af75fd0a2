/*
 * Counts the features for each tab in the background and publishes the results through LiveData.
 * getMyTaskCount runs on the IO dispatcher and builds a where clause for each tab title using
 * FcsHandleHelper. It gets each count from queryFeatureCount against the named layer. Once every
 * title is counted, it posts a single map from title to count.
 */
package com.zalnero.geoartery.page.task.mytask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.bean.task.FilterQueryWhereBean
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTaskViewModelV2:BaseViewModel() {

    /**
     * Holds the latest map from tab title to count; it is only set through postValue from the IO
     * coroutine, so observers receive it on the main thread.
     */
    val myTaskDataList by lazy { MutableLiveData<Map<String,Long>>() }

    // 按标签统计各自的要素数量
    fun getMyTaskCount(tabTitles:List<String>,layerName: String,queryMap:Map<String, FilterQueryWhereBean>){
        viewModelScope.launch (Dispatchers.IO) {
            val dataMap = mutableMapOf<String,Long>()
            tabTitles.forEach {
                val queryWhere = FcsHandleHelper.getQueryWhere(
                    it,
                    queryMap, isPagination = false
                )
                // A missing map view or layer yields 0 for that tab instead of skipping it, so
                // every title still appears in the posted map.
                val count = queryFeatureCount(layerName, queryWhere)
                dataMap[it] = count
            }
            myTaskDataList.postValue(dataMap)
        }
    }

    // 特殊查询的Where条件
    private fun getQueryWhere(tag:String,queryMap: Map<String, FilterQueryWhereBean>):String{
        val stringBuilder = StringBuilder()
        // Builds the clause from the TAG test plus one AND term per entry. Only the "=" and "like"
        // types add a term, and any other type is dropped. For example, tag A with {NAME: like x}
        // gives "TAG" = 'A' AND "NAME" like '%x%'.
        stringBuilder.append(""""TAG" = '$tag'""")

        queryMap.forEach {
            val key = it.key
            val value = it.value
            if (value.queryWhereType == "=") {
                stringBuilder.append(" AND ")
                stringBuilder.append(""""$key" ${value.queryWhereType} '${value.queryWhereValue}'""")
            } else if (value.queryWhereType == "like") {
                stringBuilder.append(" AND ")
                stringBuilder.append(""""$key" ${value.queryWhereType} '%${value.queryWhereValue}%'""")
            }
        }

        return stringBuilder.toString()
    }

    // 同步查询，在子线程中调用
    private fun queryFeatureCount(layerName: String, queryWhere: String): Long {
        val mapView = MapManager.mapView
        if (mapView != null) {
            val vectorDataSource = MapTools.getVectorDataSource(mapView, layerName)
            if (vectorDataSource != null) {
                return FcsHelper.queryFeatureCount(vectorDataSource, queryWhere)
            }
        }
        return 0L
    }



}
