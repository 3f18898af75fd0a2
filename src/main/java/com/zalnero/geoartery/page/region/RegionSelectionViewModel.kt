/*
 * Loads administrative regions level by level for a picker, posting each level's children to its
 * own LiveData and any failure to regionError. Every query runs on the IO dispatcher in
 * viewModelScope, blocks on the first item of a reactive call, and posts its results back through
 * postValue. queryRegionData sends levels 0 to 3 to queryRegion and level 4 to queryWgData, whose
 * grid entries go to wgData. A history of picked regions is kept in a per-account preferences
 * file, keyed by save time and stored as comma-joined text. queryLocation resolves a coordinate to
 * a region and posts it to locationRegion.
 */
package com.zalnero.geoartery.page.region

import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.RegionBean
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.TzzDataApi
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.tool.GeometryTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegionSelectionViewModel : AppBaseViewModel() {

    /**
     * One LiveData per picker level, from grid (wg) through shi, xian, zhen and cun, so each list
     * can be observed separately.
     */
    val wgData = MutableLiveData<List<RegionAndChildInfoResult>>()

    val shiData = MutableLiveData<List<RegionAndChildInfoResult>>()

    val xianData = MutableLiveData<List<RegionAndChildInfoResult>>()

    val zhenData = MutableLiveData<List<RegionAndChildInfoResult>>()

    val cunData = MutableLiveData<List<RegionAndChildInfoResult>>()

    val historyData = MutableLiveData<List<RegionAndChildInfoResult>>()

    val regionError = MutableLiveData<String?>()

    val locationRegion = MutableLiveData<RegionBean?>()

    /**
     * The preferences file name includes the user account, so each account keeps its own history.
     */
    private val config: SPUtils by lazy { SPUtils.getInstance("RegionSelection-${UserManager.getUserAccount()}") }

    private val tzzDataApi: TzzDataApi by lazy { DataProvider.getTzzApi() }

    /**
     * The explicit setLimitLevel(Int) would clash on the JVM with the property's generated setter,
     * so both accessors are renamed.
     */
    @get:JvmName("limitLevel") @set:JvmName("limitLevel")
    var limitLevel = -1
    fun setLimitLevel(level: Int) { limitLevel = level }

    fun queryLocation(location: Location) {
        queryLocation(location.longitude, location.latitude)
    }

    /**
     * x is longitude and y is latitude, as passed by the Location overload.
     */
    fun queryLocation(x: Double, y: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            var regionBean: RegionBean? = null
            try {
                val geometry = PointGeometry(MapPos(x, y))
                val geoJson = GeometryTools.geometryToJson(geometry)
                regionBean = tzzApi.queryGeoJson(geoJson).blockingFirst()
                locationRegion.postValue(regionBean)
            } catch (e: Throwable) {
                Log.e("rae", "queryLocation: ${e.message}", e)
                // A message with this marker text posts a placeholder region with an empty code
                // instead of the user's region.
                if (e.message?.contains("查无结果") == true) {
                    locationRegion.postValue(RegionBean("", "数据暂未上线"))
                } else {
                    // For any other failure it falls back to the logged-in user's region, or posts
                    // null if there is no user.
                    val user = UserManager.getUser()
                    locationRegion.postValue(user?.run { RegionBean(xzqdm, xzqmc) })
                }
            }
        }
    }

    /**
     * Fetches the children of xzqdm and posts them to liveData; block sees the parent before the
     * children are posted.
     */
    private fun queryRegion(
        level: Int,
        liveData: MutableLiveData<List<RegionAndChildInfoResult>>,
        xzqdm: String, block: ((RegionAndChildInfoResult) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.getXzqChildInfo(token, xzqdm).blockingFirst()
                if (result.isError) {
                    regionError.postValue(result.message)
                    return@launch
                }
                val xzqInfo = result.result.result
                // A region without children is a leaf, so it posts itself alone, marked with level
                // -1.
                if (xzqInfo.childList.isNullOrEmpty()) {
                    xzqInfo.level = -1
                    liveData.postValue(mutableListOf(xzqInfo))
                    return@launch
                }
                // Children at the configured limit level are marked -1. With the default of -1
                // this happens only if a caller sets a level.
                if (level == limitLevel) {
                    xzqInfo.childList.forEach { it.level = -1 }
                }
                block?.invoke(xzqInfo)
                liveData.postValue(xzqInfo.childList)
            } catch (e: Throwable) {
                regionError.postValue(e.message)
            }
        }
    }

    fun queryHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<RegionAndChildInfoResult>()
            val all = config.all
            // Keys are save times in milliseconds, so a reverse sort puts the newest first; at
            // most 9 entries are kept.
            val keys = all.keys.sorted().reversed().subList(0, Math.min(9, all.size))
            for (key in keys) {
                // Values have the form "code,name,orgId". A null orgId was saved as the text
                // "null", so "12,Foo,null" gives an empty orgId.
                val split = all.get(key).toString().split(",")
                val regionAndChildInfoResult = RegionAndChildInfoResult(
                    null,
                    split[0],
                    false,
                    "",
                    false,
                    -1,
                    split[1],
                    "",
                    "",
                    0,
                    if (split.size > 2 && split[2] != "null") split[2] else ""
                )
                list.add(regionAndChildInfoResult)
            }
            historyData.postValue(list)
        }
    }

    fun saveToHistory(code: String, name: String, orgId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val all = config.all

            // Any entry whose text contains the code is removed before the new one is written, so
            // a re-picked region moves to the top.
            for (i in all) {
                val s = i.value.toString()
                if (s.contains(code)) {
                    config.remove(i.key)
                }
            }
            config.put(System.currentTimeMillis().toString(), "${code},${name},$orgId")
        }
    }

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // After clearing, queryHistory posts an empty list so observers refresh.
            config.clear()
            queryHistory()
        }
    }

    fun queryWgData(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val zrqDataList = tzzDataApi.queryZrqTableList(code).blockingFirst().zrqList
                if (zrqDataList == null) {
                    regionError.postValue("$code，无网格数据")
                    return@launch
                }
                val resultList = arrayListOf<RegionAndChildInfoResult>()
                zrqDataList.forEach { newZrqBean ->
                    val childList = newZrqBean.childList
                    childList?.forEach {
                        // A child with no zrqdm is skipped, and each of its geometries becomes its
                        // own grid entry that carries the parent's name.
                        val zrqdm = it.zrqdm ?: return@forEach
                        it.geometrys?.forEach { newSubZrqBean ->
                            resultList.add(
                                RegionAndChildInfoResult(
                                    null,
                                    zrqdm, // 网格代码
                                    false,
                                    zrqdm,
                                    false, -1,
                                    newSubZrqBean.zrqmc, code, newZrqBean.zrqmc ?: "",
                                    it.xh?.toInt() ?: 0
                                )
                            )
                        }
                    }
                }
                if (resultList.isEmpty()) {
                    regionError.postValue("行政区${code}无网格数据")
                    return@launch
                }
                // This is a stable ascending sort on totalChildCount.
                if (resultList.size > 1)
                    resultList.sortBy {
                        return@sortBy it.totalChildCount
                    }
                wgData.postValue(resultList)
            } catch (e: Throwable) {
                regionError.postValue(e.message ?: "查询网格异常")
            }
        }
    }

    fun queryRegionData(level: Int, xzqdm: String) {
        when (level) {
            // Level 0 always queries the fixed root code and ignores xzqdm. Levels outside 0 to 4
            // do nothing.
            0 -> queryRegion(level, shiData, "440000000000")
            1 -> queryRegion(level, xianData, xzqdm)
            2 -> queryRegion(level, zhenData, xzqdm)
            3 -> queryRegion(level, cunData, xzqdm)
            4 -> {
                queryWgData(xzqdm)
            }
        }
    }
}
