/*
 * Passes the given bean through an Observable scheduled by RxSchedulers.observableIO2Main and
 * posts it into baseDataModel for observers; any error is swallowed, so observers simply get no
 * update.
 */
package com.zalnero.business.page.datastatistics

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.http.RxSchedulers
import com.zalnero.business.bean.BaseDataStatisticsBean

import io.reactivex.Observable

open class BaseDataStatisticsModel : BaseViewModel() {
    val baseDataModel = MutableLiveData<BaseDataStatisticsBean>()

    fun setBaseData(context: Context, bean: BaseDataStatisticsBean) {
        Observable.create<BaseDataStatisticsBean> {
            it.onNext(bean)
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            // postValue can be called from any thread, and only the latest pending value is
            // delivered.
            baseDataModel.postValue(it)
        }, {
            // 忽略错误
        })
    }

}
