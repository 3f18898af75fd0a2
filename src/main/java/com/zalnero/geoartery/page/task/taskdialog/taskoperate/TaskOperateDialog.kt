/*
 * Shows a centered dialog listing TaskOperateBean<T> items in a vertical RecyclerView, and a touch
 * outside it cancels it. Callers build it through chained setters that each return the dialog:
 * setDialogTitle fills the title view, setData replaces the adapter's list and
 * setOnTaskOperateDialogListener stores the callback. A row tap dismisses the dialog first and
 * then passes the tapped item to the stored listener. The listener is read at tap time, so it may
 * be set at any point before the tap.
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
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.databinding.DialogTaskOperateBinding

/**
 * 支持一行
 *
 */
class TaskOperateDialog<T>(context: Context) : Dialog(context, R.style.dialog) {
    private val mTaskOperateAdapter: TaskOperateAdapter<T>
    private var mTitleView: TextView? = null
    private var mOnTaskOperateDialogListener:OnTaskOperateDialogListener<T>?=null

    init {
        BarUtils.transparentStatusBar(window)
        window?.setGravity(Gravity.CENTER)
        val binding = DialogTaskOperateBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Width is 70% of the screen, truncated to Int, so 1080 px gives 756 px; height wraps the
        // list.
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        mTitleView =binding.tvTaskOperateTitle
        mTaskOperateAdapter = TaskOperateAdapter()
        binding.rvTaskOperateData.apply {
            layoutManager=LinearLayoutManager(context)
            adapter=mTaskOperateAdapter
        }
        mTaskOperateAdapter.setEmptyView(R.layout.empty_data)
        // The dialog closes on every row tap, even when the item or the listener is missing.
        mTaskOperateAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            val listener = mOnTaskOperateDialogListener
            // Because of type erasure, this cast checks only for TaskOperateBean, not for T.
            val data: TaskOperateBean<T>? = adapter.getItem(position) as? TaskOperateBean<T>
            if (data!=null&&listener!=null){
                listener.onItemClickListener(data)
            }
        }

        setCanceledOnTouchOutside(true)
    }

    fun setDialogTitle(title:CharSequence):TaskOperateDialog<T>{
        mTitleView?.text=title
        return this
    }

    fun setData(dataList:MutableList<TaskOperateBean<T>>):TaskOperateDialog<T>{
        mTaskOperateAdapter.setList(dataList)
        return this
    }

    fun setOnTaskOperateDialogListener(onTaskOperateDialogListener:OnTaskOperateDialogListener<T>):TaskOperateDialog<T>{
        mOnTaskOperateDialogListener=onTaskOperateDialogListener
        return this
    }
}
