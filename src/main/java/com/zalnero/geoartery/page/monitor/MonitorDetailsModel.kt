/*
 * Fetches one camera's details. getMonitorDetails calls ApiService with the camera id and token
 * and composes the stream with observableIO2Main. On success it stores the inner Result in
 * monitorDetailsModel, which MonitorDetailsActivity observes.
 */
package com.zalnero.geoartery.page.monitor

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.monitor.BaseMonitorDetailsModel
import com.zalnero.geoartery.bean.monitor.MonitorDetailsBean
import com.zalnero.geoartery.bean.monitor.MonitorDetailsResult
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result

class MonitorDetailsModel : BaseMonitorDetailsModel() {
    val monitorDetailsModel: MutableLiveData<MonitorDetailsResult> = MutableLiveData()

    /**
     * 获取监控列表详情
     */
    fun getMonitorDetails(context: Context, cameraId: String, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java).getMonitorListDetails(cameraId, token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<MonitorDetailsBean>>(context) {
                override fun onSuccess(result: Result<MonitorDetailsBean>) {
                    // Setting value rather than posting it relies on the observableIO2Main compose
                    // to deliver on the main thread. The nested Result is stored as it comes.
                    monitorDetailsModel.value = result.result.Result
                }

                // Failures only show a long toast; the LiveData keeps its previous value, so
                // observers are not called again.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showLong(errorMsg)
                }
            })
    }
}
