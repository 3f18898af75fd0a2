/*
 * Fetches the signed-in user's camera list through ApiService and exposes it as monitorModel
 * LiveData for MonitorActivity. The request uses the same IO-to-main compose and ProgressObserver
 * as the details model.
 */
package com.zalnero.geoartery.page.monitor

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.monitor.BaseMonitorModel
import com.zalnero.geoartery.bean.monitor.MonitorListBean
import com.zalnero.geoartery.bean.monitor.MonitorResult
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result

class MonitorModel : BaseMonitorModel() {
    val monitorModel: MutableLiveData<List<MonitorResult>> = MutableLiveData()

    /**
     * 获取监控列表
     */
    fun getMonitorList(context: Context, userLoginName: String, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java).getMonitorList(userLoginName, token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<MonitorListBean>>(context) {
                override fun onSuccess(result: Result<MonitorListBean>) {
                    // A null list in the response becomes an empty ArrayList, so observers get a
                    // non-null list on every success.
                    monitorModel.value = result.result.Result?: ArrayList()
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    // Errors show a short toast and leave monitorModel unchanged.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }
}
