/*
 * Reports the result of a pre-check before a task action named by modeText. It turns off loading
 * and lists each failed task number with its reason. If some features passed, it offers to run
 * handleFun on them; if none passed, it only shows the list.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.bean.task.AttributesErrorMessage
import com.zalnero.map.bean.FeatureModel

class HandleTaskCheckResult constructor(
    private val viewModel: MyTaskItemViewModelV2,
    private val modeText: String,
    private val checkFailList: MutableList<AttributesErrorMessage>,
    private val everyIsOkList: MutableList<FeatureModel>,
    private val context: Context,
    private val handleFun: (Context, String, MutableList<FeatureModel>) -> Unit,
    private val layerName: String
) {
    suspend fun run() {
        viewModel.showLoading(false)
        val title = modeText + "任务检验"
        // Each failure adds one line of the form number（message）, so two failures give two lines
        // after the heading. An empty fail list leaves only the heading.
        val message = buildString {
            append("下列任务编号的任务不满足${modeText}条件：")
            checkFailList.map {
                append(it.taskNumber + "（" + it.message + "）").append("\n")
            }
        }

        // Confirming calls handleFun with only the features that passed, while cancelling just
        // dismisses the dialog.
        if (everyIsOkList.size > 0) {
            val assemble = message.plus(
                StringBuilder("是否继续${modeText}满足条件的任务")
            )
            DialogUtil.showPositiveDialog(
                context,
                title,
                assemble,
                "确定",
                "取消",
                { _, _ ->
                    handleFun(
                        context,
                        layerName,
                        everyIsOkList
                    )
                },
                { dialog, _ -> dialog.dismiss() })
        } else {
            //全都不满足条件的就不用继续
            val assemble = message.plus(
                StringBuilder("暂无满足${modeText}条件的任务")
            )
            DialogUtil.showConfirmDialog(
                context,
                assemble.toString()
            )
        }
    }
}
