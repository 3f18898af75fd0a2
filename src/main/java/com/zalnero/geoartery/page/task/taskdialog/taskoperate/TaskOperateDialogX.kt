/*
 * Shows a centered dialog listing TaskOperateXBean rows, each with a layer name, a task number, a
 * colored status and a current-item marker. It is built like TaskOperateDialog, through chained
 * setters that return the dialog: setDialogTitle fills the title, setData replaces the adapter's
 * list and setOnTaskOperateDialogXListener stores the callback. Besides a touch outside it, a
 * close icon dismisses it. Tapping a row dismisses the dialog and then, when both the tapped item
 * and the listener exist, passes the item on.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskoperate

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskOperateXBean
import com.zalnero.geoartery.databinding.DialogTaskOperatexBinding

/**
 * 支持两行
 */
class TaskOperateDialogX(context: Context) : Dialog(context, R.style.dialog) {
    private val mTaskOperateXAdapter: TaskOperateXAdapter
    private var mTitleView: TextView? = null
    private var mOnTaskOperateDialogXListener:OnTaskOperateDialogXListener?=null

    init {
        BarUtils.transparentStatusBar(window)
        window?.setGravity(Gravity.CENTER)
        val binding = DialogTaskOperatexBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Width is 90% of the screen, truncated, so 1080 px gives 972 px; height wraps the
        // content.
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        mTitleView =binding.tvTaskOperateXTitle
        binding.ivTaskOperateXClose.setOnClickListener {
            dismiss()
        }
        mTaskOperateXAdapter = TaskOperateXAdapter()
        binding.rvTaskOperateXData.apply {
            layoutManager= LinearLayoutManager(context)
            adapter=mTaskOperateXAdapter
        }
        // Registers the empty_data layout to stand in for the rows when setData supplies an empty
        // list.
        mTaskOperateXAdapter.setEmptyView(R.layout.empty_data)
        mTaskOperateXAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            // Copied to a local so that the null check and the call see the same value.
            val listener = mOnTaskOperateDialogXListener
            val data: TaskOperateXBean? = adapter.getItem(position) as? TaskOperateXBean
            if (data!=null&&listener!=null){
                listener.onItemClickListener(data)
            }
        }

        setCanceledOnTouchOutside(true)
    }

    fun setDialogTitle(title:CharSequence):TaskOperateDialogX{
        mTitleView?.text=title
        return this
    }

    fun setData(dataList:MutableList<TaskOperateXBean>):TaskOperateDialogX{
        mTaskOperateXAdapter.setList(dataList)
        return this
    }

    fun setOnTaskOperateDialogXListener(onTaskOperateDialogXListener:OnTaskOperateDialogXListener):TaskOperateDialogX{
        mOnTaskOperateDialogXListener=onTaskOperateDialogXListener
        return this
    }
}
