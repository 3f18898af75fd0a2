/*
 * Holds the lead detail screen's state as LiveData and fills it from the xuncha API. loadDetail
 * and submitShenhe each raise their own busy flag and subscribe through Composer.ui(owner). On
 * success they clear that flag and publish the result. Both report failures into the one shared
 * error field, so an observer cannot tell from it which call failed.
 */
package com.zalnero.geoartery.page.xscx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.EmptyBean
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.data.Composer
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.ShenheSubmitParam
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.helper.CurrencyConfigHelper

class XianSuoDetailViewModel(private val owner: LifecycleOwner) : ViewModel() {
    /**
     * Read once when the view model is built, so a later change to the config does not reach the
     * API created below.
     */
    private val layerName = CurrencyConfigHelper.tzzXunchaConfig?.layerName ?: ""
    /**
     * Lazy, so DataProvider.getXunChaApi runs on the first loadDetail or submitShenhe call rather
     * than at construction.
     */
    val tzzApi: TzzXunChaDataApi by lazy {
        DataProvider.getXunChaApi(layerName)
    }
    /**
     * Written by both request paths; the message alone does not say whether loading or submitting
     * failed.
     */
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<EmptyBean>()
    val detailInfo = MutableLiveData<ShenHeTbBean>()
    fun loadDetail(id: String) {
        loading.value = true
        // The callbacks assign .value, which LiveData accepts only on the main thread, so results
        // must arrive there.
        tzzApi.queryXianSuoDetail(id).compose(Composer.ui(owner)).subscribe(object : GeoObserver<ShenHeTbBean>() {
            override fun onNext(t: ShenHeTbBean) {
                loading.value = false
                detailInfo.value = t
            }

            override fun onError(message: String) {
                loading.value = false
                error.value = message
            }

        })
    }

    fun submitShenhe(data: ShenheSubmitParam) {
        submitting.value = true
        // Uses submitting rather than loading, so a review submission and a detail load can show
        // separate progress.
        tzzApi.submitShenhe(data).compose(Composer.ui(owner)).subscribe(object : GeoObserver<EmptyBean>() {
            override fun onNext(t: EmptyBean) {
                submitting.value = false
                submitResult.value = t
            }

            override fun onError(message: String) {
                submitting.value = false
                error.value = message
            }
        })
    }
}
