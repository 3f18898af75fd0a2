package com.zalnero.geoartery.page.task.mytask

import android.content.Context

/**
 * 展示任务因关联规则不能退回的dialog
 *
 * @param viewModel 做退回操作的viewModel
 * @param context 展示dialog所用的context
 * @param geoIdsUnableToReturn 提示不能退回的任务
 */
fun showUnableToReturnDialog(viewModel: MyTaskItemViewModelV2, context: Context, geoIdsUnableToReturn: List<String>) {
    // Delegates entirely to the view model, passing the geoId list through unchanged.
    viewModel.showTaskAssociationUnableToReturnDialog(context, geoIdsUnableToReturn)
}
