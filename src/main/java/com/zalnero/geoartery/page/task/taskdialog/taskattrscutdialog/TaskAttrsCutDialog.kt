/*
 * Shows a centred dialog, 80% of the screen width, listing names in a three-column grid where a
 * tap selects one. Confirming passes the chosen position and the checkbox state to the listener
 * and closes the dialog. If nothing is selected, it shows a toast and stays open. Callers chain
 * setDataList and setOnSureListener on a new instance. The list held here is the one the click
 * handler edits and re-submits to the adapter.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskattrscutdialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.DialogTaskAttrsCutBinding

class TaskAttrsCutDialog(context: Context) : Dialog(context, R.style.dialog) {

    private lateinit var mTaskAttrsCutAdapter: TaskAttrsCutAdapter
    private var mOnTaskAttrsCutDialogListener: OnTaskAttrsCutDialogListener? = null
    private var mTaskAttrsCutList: MutableList<TaskAttrsCutBean> = mutableListOf()
    /**
     * Adapter position of the last tapped item. It is not reset by setDataList, but confirm is
     * refused until a new tap marks an item.
     */
    private var selectItem: Int = 0

    init {

        this.window?.let { dialogWindow ->
            BarUtils.transparentStatusBar(dialogWindow)
            dialogWindow.setGravity(Gravity.CENTER)
        }
        val dialogBinding: DialogTaskAttrsCutBinding =
            DialogTaskAttrsCutBinding.inflate(LayoutInflater.from(context))
        setContentView(dialogBinding.root)

        window?.let {
            // For example, a 1080 px wide screen gives an 864 px dialog.
            it.setLayout((ScreenUtils.getAppScreenWidth() * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        }

        mTaskAttrsCutAdapter = TaskAttrsCutAdapter()
        dialogBinding.rvDialogAttrsCut.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mTaskAttrsCutAdapter
        }
        // Shown in place of the grid while the list is empty.
        mTaskAttrsCutAdapter.setEmptyView(R.layout.empty_data)
        //点击确认或关闭
        RxUtils.clicks({
            when (it) {
                dialogBinding.tvDialogAttrsCutSure -> {
                    // Confirm is allowed only when at least one item is marked.
                    if (mTaskAttrsCutList.asSequence().filter { item -> item.isSelect }.count() == 0) {
                        ToastUtils.showShort("请选择一个需要继承的主图斑！")
                    } else {
                        mOnTaskAttrsCutDialogListener?.onSureListener(
                            selectItem,
                            dialogBinding.cbDialogAttrsCut.isChecked
                        )
                        this.dismiss()
                    }
                }
                dialogBinding.ivDialogAttrsCutClose -> {
                    this.dismiss()
                }
            }
        }, dialogBinding.tvDialogAttrsCutSure, dialogBinding.ivDialogAttrsCutClose)

        //adapter 点击 单选
        mTaskAttrsCutAdapter.setOnItemClickListener { adapter, _, position ->
            if (mTaskAttrsCutList.isNotEmpty()) {
                val item = adapter.data[position] as TaskAttrsCutBean
                // Marks every bean whose name equals the tapped one and clears all others. With
                // duplicate names, more than one bean stays marked.
                for (bean in mTaskAttrsCutList) {
                    if (bean.name == item.name) {
                        selectItem = position
                    }
                    bean.isSelect = bean.name == item.name
                }
                // Resubmits the whole list so the previously highlighted cell is redrawn as
                // unselected.
                mTaskAttrsCutAdapter.setList(mTaskAttrsCutList)
            }

        }
    }

    /**
     * Wraps each name in a new unselected bean and replaces both the held list and the adapter
     * data. Returns this for chaining.
     */
    fun setDataList(list: List<String>): TaskAttrsCutDialog {
        val taskAttrsCutList = mutableListOf<TaskAttrsCutBean>()
        for (s in list) {
            taskAttrsCutList.add(TaskAttrsCutBean(s, false))
        }
        mTaskAttrsCutList = taskAttrsCutList
        mTaskAttrsCutAdapter.setList(taskAttrsCutList)
        return this
    }


    /**
     * Keeps a single listener, replacing any earlier one. Returns this for chaining.
     */
    fun setOnSureListener(listener: OnTaskAttrsCutDialogListener): TaskAttrsCutDialog {
        this.mOnTaskAttrsCutDialogListener = listener
        return this
    }

}
