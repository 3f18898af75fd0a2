/*
 * Holds the LiveData fields that the clue query screens observe, plus a paged task list built on
 * the query API for the configured layer. Building the paged list forces creation of the API, so
 * the API exists as soon as the view model is constructed.
 */
package com.zalnero.geoartery.page.xscx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.bean.EmptyBean
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.ShenheSubmitParam
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import io.reactivex.Observable

class XianSuoChaXunViewModel(private val owner: LifecycleOwner) : BaseViewModel() {

    /**
     * Falls back to an empty string when the config or its layer name is null.
     */
    private val layerName: String = CurrencyConfigHelper.getTzzXunchaConfig()?.layerName ?: ""

    /**
     * Created on first access. pageData below reads it during construction, so the API is built
     * together with the view model.
     */
    val tzzApi: TzzXunChaDataApi by lazy {
        DataProvider.getXunChaApi(layerName)
    }

    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<EmptyBean>()
    val detailInfo = MutableLiveData<ShenHeTbBean>()
    val pageData: XscxPageLiveData = RoomPageLiveData(tzzApi)

    fun loadTaskList() {
        loading.value = true
    }

    fun submitShenhe(data: ShenheSubmitParam) {
        submitting.value = true
    }


    internal class RoomPageLiveData(api: TzzXunChaDataApi) : XscxPageLiveData(api) {
        var taskState = TaskState.Undo
        /**
         * Requests one page with the current filter fields and stores the server's totalCount as a
         * side effect of the mapping. It then converts the result with doMapItem, so totalCount
         * updates only when a page actually arrives.
         */
        override fun onSubscribe(page: Int): Observable<List<ShenHeTbBean>> {
            return api.queryXianSuoTaskList(
                page,
                xzqdm,
                wtlx,
                caseType,
                projType,
                searchWord
            ).map {
                this.totalCount = it.totalCount
                return@map  it.result.doMapItem()

            }

        }
    }
}
