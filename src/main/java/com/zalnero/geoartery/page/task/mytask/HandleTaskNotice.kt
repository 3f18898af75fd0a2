/*
 * Turns off the view model's loading state, then shows a confirm dialog with a reselect button;
 * modeText is inserted into the message.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.base.dialog.DialogUtil

/**
 * 切割后的任务需要主图斑和子图斑同时选中，未同时选中时提示
 */
class HandleTaskNotice constructor(
    private val viewModel: MyTaskItemViewModelV2,
    private val context: Context,
    private val modeText: String
) {
    suspend fun run() {
        viewModel.showLoading(false)
        DialogUtil.showConfirmDialog(
            context,
            "切割后的任务需要将主图斑和子图斑选中同时${modeText}！", "重新勾选", null
        )
    }
}
