/*
 * Hands the outcome of a cut-feature batch report back to the view model: success goes to
 * reportSuccessHandle with the layer name, failure goes to reportFailHandle.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.map.bean.FeatureModel

class CutReportTaskObserver(context: Context, private val model : MyTaskItemViewModelV2,
                                              private val layerName : String, private val data: MutableList<FeatureModel>) : ProgressObserver<Result<BatchUploadBean>>(context,false) {


    override fun onSuccess(result: Result<BatchUploadBean>) {
        model.reportSuccessHandle(result,layerName)
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {

        // The features given at construction are passed along so the failure handler gets the
        // features this request carried.
        model.reportFailHandle(e, errorMsg, online, data)
    }
}
