/*
 * Builds the form for a new UAV mission, prefilled from the current time and the type passed in.
 * It is not closed by outside touches, and the caller attaches the submit handler through the
 * public binding.
 */
package com.zalnero.business.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.business.databinding.DialogUavNewCreateMissionBinding

/**
 * 无人机新建任务dialog界面
 */
class UavNewCreateMissionDialog(context: Context, val type: String, themeResId: Int): Dialog(context, themeResId) {
    var binding: DialogUavNewCreateMissionBinding = DialogUavNewCreateMissionBinding.inflate(LayoutInflater.from(context))

    init {
        // The clock is read twice, so title and time can differ across a second boundary; the
        // title is the timestamp, an underscore, then type.
        val title = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + "_" + type
        val time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd_HHmmss")

        binding.etTitle.setText(title)
        binding.tvTime.text = time
        binding.etHeight.hint = "飞行高度范围" + UavSpHelper.homeHeight + "-" + UavSpHelper.maxHeight + "米"
        // Prefilled with homeHeight, the lowest value the submit check accepts.
        binding.etHeight.setText(UavSpHelper.homeHeight.toString())

        setCanceledOnTouchOutside(false)

        setContentView(binding.root)

        binding.ivDialogUavNewCreateClose.setOnClickListener {
            dismiss()
        }
    }
}
