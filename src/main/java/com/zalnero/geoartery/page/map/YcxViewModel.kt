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

    fun queryGeometry(json: String) {
        // Loading is posted before the coroutine starts, so observers always see it before that
        // call's error or result.
        postLoadingState(dkState)
        viewModelScope.launch {
            val result = launchOnViewModel(tzzApi.queryYcxDk(YcxParam(json)))
            // A Result is either failure or success, so each call posts exactly one of the error
            // or completed states.
            result.exceptionOrNull()?.let {
                postErrorState(dkState, it)
            }
            if (result.isSuccess) result.getOrThrow().let {
                postState(dkState) { YcxDkState() }
            }
        }
    }

    /**
     * Pages are fixed at 20 rows; a null rwState is passed through unchanged.
     */
    fun queryYcxList(page: Int = 1, rwState: String? = null) {
        postLoadingState(listState)
        viewModelScope.launch {
            val result =
                launchOnViewModel(tzzApi.queryYcxList(YcxParam(page = page, pageSize = 20, rwState = rwState)))
            result.exceptionOrNull()?.let {
                postErrorState(listState, it)
            }
            if (result.isSuccess) result.getOrThrow().let {
                // The page is carried with the rows so observers know which page they belong to.
                postState(listState) { YcxListState(page, it.toMutableList()) }
            }
        }
    }

    fun queryYcxDkList(id: String) {
        postLoadingState(detailState)
        viewModelScope.launch {
            val result = launchOnViewModel(tzzApi.queryYcxDkList(id))
            result.exceptionOrNull()?.let {
                postErrorState(detailState, it)
            }
            if (result.isSuccess) result.getOrThrow().let {
                postState(detailState) { YcxDetailState(it.toMutableList()) }
            }
        }
    }

    class YcxDkState : LoadState.Completed()
    class YcxListState(val page: Int, val data: MutableList<YcxTaskBean> = mutableListOf()) : LoadState.Completed()
    class YcxDetailState(val data: MutableList<YcxDkBean> = mutableListOf()) : LoadState.Completed()
}
