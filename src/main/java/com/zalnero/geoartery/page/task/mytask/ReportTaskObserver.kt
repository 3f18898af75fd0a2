/*
 * Passes the result of a batch upload request to the view model. On success it calls
 * reportSuccessHandle with the layer name, and on failure it calls reportFailHandle with the error
 * details.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.base.http.ProgressObserver
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.map.bean.FeatureModel

class ReportTaskObserver(
    context: Context,
    val viewModel: MyTaskItemViewModelV2,
    val layerName: String,
    val data: MutableList<FeatureModel>
): ProgressObserver<Result<BatchUploadBean>>(context, false) {

    override fun onSuccess(result: Result<BatchUploadBean>) {
        viewModel.reportSuccessHandle(result, layerName)
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        // Only the failure path passes on the feature list given to the constructor.
        viewModel.reportFailHandle(e, errorMsg, online, data)
    }
}
