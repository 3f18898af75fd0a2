/*
 * Shows a full-screen dialog anchored at the bottom that lists task layers with their counts. Taps
 * on a row become listener callbacks or a task sync. The caller sets a listener and fills rows
 * with updateData; the two update methods can later patch counts, but only on rows already loaded.
 * Taps that leave the dialog dismiss it before notifying the listener.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskcenter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskCenterAlreadyReceiveNumberData
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBeanData
import com.zalnero.geoartery.databinding.DialogTaskCenterBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.page.task.helper.TaskSyncHelper

class TaskCenterDialog(
    context: Context
) : Dialog(context, R.style.dialog) {

    /**
     * Optional. When it is unset, row taps still dismiss the dialog but nothing is notified.
     */
    private var mOnTaskCenterDialogListener:OnTaskCenterDialogListener? = null
    private lateinit var mTaskCenterAdapter: TaskCenterAdapter

    init {
        BarUtils.transparentStatusBar(window)
        window?.setGravity(Gravity.BOTTOM)
        val binding = DialogTaskCenterBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        mTaskCenterAdapter = TaskCenterAdapter()
        // Only views registered here reach the child click handler below; removing an id from this
        // list silences its branch.
        mTaskCenterAdapter.addChildClickViewIds(
            R.id.tvDialogItemTaskCenterSync,
            R.id.clDialogItemTaskCenter,
            R.id.llDialogItemTaskCenterNeedReceived,
            R.id.llDialogItemTaskCenterHadReceived,
            R.id.llDialogItemTaskCenterCompleted
        )
        binding.rvDialogTaskCenter.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mTaskCenterAdapter
        }
        // The adapter shows this layout while its list is empty, for example before updateData is
        // called.
        mTaskCenterAdapter.setEmptyView(R.layout.empty_data)
        mTaskCenterAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                // The whole row and the pending block both go through onItemClickListener.
                R.id.clDialogItemTaskCenter, R.id.llDialogItemTaskCenterNeedReceived -> {
                    dismiss()
                    mOnTaskCenterDialogListener?.onItemClickListener((adapter.getItem(position) as TaskCenterBean))
                }

                // The received and reported blocks share onItemChildClickListener and are told
                // apart only by the label string passed with the row.
                R.id.llDialogItemTaskCenterHadReceived -> {//未核查
                    dismiss()
                    mOnTaskCenterDialogListener?.onItemChildClickListener(adapter.getItem(position) as TaskCenterBean,"未核查")
                }
                R.id.llDialogItemTaskCenterCompleted -> {//已上报
                    dismiss()
                    mOnTaskCenterDialogListener?.onItemChildClickListener(adapter.getItem(position) as TaskCenterBean,"已上报")
                }
                R.id.tvDialogItemTaskCenterSync -> {
                    // The click is recorded first, even if the user then cancels the confirmation.
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_synchronization)
                    val model = adapter.getItem(position)
                    if (model is TaskCenterBean) {
                        showSyncDialog(model)
                    }
                }
            }
        }
        binding.ivDialogTaskCenterClose.setOnClickListener { dismiss() }
        // Taps outside the panel do not close it; the close icon and the row actions do.
        setCanceledOnTouchOutside(false)
    }

    fun setOnTaskCenterDialogListener(onTaskCenterDialogListener: OnTaskCenterDialogListener) {
        this.mOnTaskCenterDialogListener = onTaskCenterDialogListener
    }

    fun updateData(taskDataList: MutableList<TaskCenterBean>) {
        // Replaces the adapter list with this one. The count update methods later edit these same
        // objects in place.
        mTaskCenterAdapter.setNewInstance(taskDataList)
    }

    /**
     * 更新待接收数量
     */
    fun updateTaskNoReceivedNumber(dataList: MutableList<TaskCenterNoReceiveNumberBeanData>) {
        val list = mTaskCenterAdapter.data
        // For each row, the first entry with an equal layerName supplies the count. Rows without a
        // match keep their old value, and unmatched entries are ignored. For example, rows A and B
        // with data [B=3] leave A unchanged and set B to 3.
        list.forEach {
            for (bean in dataList) {
                if (it.layerName == bean.layerName) {
                    it.noReceivedNumber = bean.count
                    break
                }
            }
        }
        mTaskCenterAdapter.notifyDataSetChanged()
    }

    /**
     * 更新待上报和已领取数量
     */
    fun updateTaskAlreadyReceivedNumber(dataList: MutableList<TaskCenterAlreadyReceiveNumberData>) {
        val list = mTaskCenterAdapter.data
        list.forEach {
            for (bean in dataList) {
                if (it.layerName == bean.layerName) {
                    it.receivedNumber = bean.receivedNumber
                    it.reportedNumber = bean.reportedNumber
                    break
                }
            }
        }
        mTaskCenterAdapter.notifyDataSetChanged()
    }

    private fun showSyncDialog(model: TaskCenterBean) {
        // The title is empty. Sync runs only on the positive button, using the row's tableName and
        // layerName; cancel does nothing.
        DialogUtil.showPositiveDialog(
            context,
            "",
            "已领取未上报的任务将全部下载到本地（本地已有的数据不会丢失），是否继续同步任务？",
            "同步",
            "取消", { _, _ ->
                TaskSyncHelper().taskSync(context, model.tableName, model.layerName)
            }, null)
    }
}
