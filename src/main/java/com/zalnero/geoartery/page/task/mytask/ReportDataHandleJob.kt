/*
 * Shows the view model's collected report error text in a confirm dialog; the builder is only read
 * here, not cleared.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.base.dialog.DialogUtil

class ReportDataHandleJob constructor(
    private val context: Context,
    private val viewModel: MyTaskItemViewModelV2
) {
    suspend fun run() {
        DialogUtil.showConfirmDialog(context,viewModel.reportErrorBuilder.toString())
    }
}
