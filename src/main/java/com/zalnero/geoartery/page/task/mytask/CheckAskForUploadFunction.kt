/*
 * Exposes the view model's checkAskForUpload as a function value over context, layer name and
 * features, usable wherever a callback is expected.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context
import com.zalnero.map.bean.FeatureModel

class CheckAskForUploadFunction(private val model : MyTaskItemViewModelV2) : (Context, String, MutableList<FeatureModel>) -> Unit{

    override fun invoke(context: Context, layerName: String, featureModels: MutableList<FeatureModel>) {
        model.checkAskForUpload(context, layerName, featureModels)
    }
}
