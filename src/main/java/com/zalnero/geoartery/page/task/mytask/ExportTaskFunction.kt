/*
 * Wraps the view model's export step as a plain (Context, String, list) function, so it can be
 * passed wherever such a function is expected, like HandleTaskCheckResult's handleFun.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.map.bean.FeatureModel

/**
 * 执行导出的类
 */
class ExportTaskFunction(
    private val receiver: MyTaskItemViewModelV2
) : (Context, String, MutableList<FeatureModel>) -> Unit {

    override fun invoke(
        context: Context,
        layerName: String,
        featureModels: MutableList<FeatureModel>
    ) {
        receiver.exportDataHandle(context, layerName, featureModels)
    }

}
