/*
 * Handles the server's reply on whether the selected features of a layer may be uploaded. When the
 * reply allows it, the features go on to the view model's report step. Otherwise a confirm dialog
 * shows the server's message, or a fixed retry message if that message is null.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.bean.task.AskForUploadBean
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.map.bean.FeatureModel

class CheckAskForUploadObserver constructor(
    private val context: Context,
    private val viewModel: MyTaskItemViewModelV2,
    private val layerName: String,
    private val featureModels: MutableList<FeatureModel>
) : ProgressEasyObserver<Result<AskForUploadBean>>(context) {
    override fun onSuccess(result: Result<AskForUploadBean>) {
        if (result.result.canUpload) {
            viewModel.reportDataHandle(context, layerName, featureModels)
        } else {
            DialogUtil.showConfirmDialog(
                context,
                result.result.msg ?: "上报失败，清稍后重试"
            )
        }
    }
    /**
     * A failed request shows the same kind of dialog, using errorMsg or the same fallback text.
     */
    override fun onFailure(e: Throwable, errorMsg: String?) {
        DialogUtil.showConfirmDialog(
            context,
            errorMsg?:"上报失败，清稍后重试"
        )
    }
}
