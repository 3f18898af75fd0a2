/*
 * Runs three independent server queries for the map page: a geometry query, a paged task list, and
 * the plot list of one task. Each has its own LiveData. Every query method first posts a loading
 * state to its LiveData, then calls tzzApi in a viewModelScope coroutine. It then posts either the
 * error or a LoadState.Completed subclass that carries the results. Observers tell the outcomes
 * apart by the subclass type.
 */
package com.zalnero.geoartery.page.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.bean.tzz.YcxDkBean
import com.zalnero.geoartery.bean.tzz.YcxTaskBean
import com.zalnero.geoartery.data.api.YcxParam
import kotlinx.coroutines.launch

class YcxViewModel : AppBaseViewModel() {

    val dkState = MutableLiveData<LoadState>()
    val listState = MutableLiveData<LoadState>()
    val detailState = MutableLiveData<LoadState>()

    /**
     * The response body is dropped here, so observers only learn that the geometry query finished,
     * through an empty YcxDkState.
     */
    fun queryGeometry(json: String) {
        dkState.postLoadingState()
        viewModelScope.launch {
            val result = tzzApi.queryYcxDk(YcxParam(json)).launchOnViewModel()
            result.exceptionOrNull()?.let {
                dkState.postErrorState(it)
            }
            if (result.isSuccess) result.getOrThrow().let {
                dkState.postState { YcxDkState() }
            }
        }
    }

    /**
     * Page size is fixed at 20, and the requested page number is copied into YcxListState so
     * observers know which page the rows belong to.
     */
    fun queryYcxList(page: Int = 1, rwState: String? = null) {
        listState.postLoadingState()
        viewModelScope.launch {
            val result =
                tzzApi.queryYcxList(YcxParam(pageIndex = page, pageSize = 20, rwstate = rwState)).launchOnViewModel()
            result.exceptionOrNull()?.let {
                listState.postErrorState(it)
            }
            if (result.isSuccess) result.getOrThrow().let {
                listState.postState { YcxListState(page, it.toMutableList()) }
            }
        }
    }

    /**
     * Results go to detailState rather than listState, so loading one task's plots leaves the
     * posted task list state untouched.
     */
    fun queryYcxDkList(id: String) {
        detailState.postLoadingState()
        viewModelScope.launch {
            val result = tzzApi.queryYcxDkList(id).launchOnViewModel()
            result.exceptionOrNull()?.let {
                detailState.postErrorState(it)
            }
            if (result.isSuccess) result.getOrThrow().let {
                detailState.postState { YcxDetailState(it.toMutableList()) }
            }
        }
    }

    class YcxDkState : LoadState.Completed()
    class YcxListState(val page: Int, val data: MutableList<YcxTaskBean> = mutableListOf()) : LoadState.Completed()
    class YcxDetailState(val data: MutableList<YcxDkBean> = mutableListOf()) : LoadState.Completed()
}
