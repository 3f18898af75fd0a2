/*
 * Shows a centred dialog listing related tasks as an expandable tree and reports a receive tap
 * through OnReceiveClickListener. All setup happens in init: the layout is inflated, the window is
 * sized and styled, the adapter is filled once from dataList, and the close and receive views are
 * wired.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskrelationdialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskRelationResultItem
import com.zalnero.geoartery.databinding.DialogTaskRelationBinding

class TaskRelationDataDialog(context: Context, dataList: List<TaskRelationResultItem>,
                             listener: OnReceiveClickListener) : Dialog(context) {

    private val mOnReceiveClickListener = listener
    private lateinit var mTaskRelationDataAdapter: TaskRelationDataAdapter

    init {
        window?.setGravity(Gravity.CENTER)
        val binding = DialogTaskRelationBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The width is 70% of the app screen width, cut to an int; e.g. 1080 px gives 756 px,
        // while the height wraps the content.
        window?.setLayout((ScreenUtils.getAppScreenWidth() * 0.7).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Dialog_Msg)
        mTaskRelationDataAdapter = TaskRelationDataAdapter()
        binding.rvDialogTaskRelation.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mTaskRelationDataAdapter
        }
        // The tree is built once here, so later changes to dataList are not reflected in the
        // dialog.
        mTaskRelationDataAdapter.setList(mTaskRelationDataAdapter.getRelationData(dataList))
        binding.tvDialogTaskRelationClose.setOnClickListener { dismiss() }
        binding.ivDialogTaskRelationClose.setOnClickListener { dismiss() }
        // The listener runs before dismiss, so the caller acts while the dialog is still showing.
        binding.tvDialogTaskRelationReceive.setOnClickListener {
            mOnReceiveClickListener.receiveData()
            dismiss()
        }
        // Touches outside do not close the dialog, which leaves the close views, receive and the
        // back key.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Callback supplied by the creator of the dialog; receiveData is called once per tap on the
     * receive text.
     */
    interface OnReceiveClickListener{
        fun receiveData()
    }
}
