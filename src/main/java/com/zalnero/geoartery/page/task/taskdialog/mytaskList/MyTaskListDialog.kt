/*
 * Builds a dialog from an inflated DialogMyTaskListBinding whose RecyclerView shows a vertical
 * list through DialogMyTaskListAdapter. Callers fill the public adapter with data. The dialog
 * closes on back or on an outside touch.
 */
package com.zalnero.geoartery.page.task.taskdialog.mytaskList

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnero.geoartery.databinding.DialogMyTaskListBinding

class MyTaskListDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var binding: DialogMyTaskListBinding = DialogMyTaskListBinding.inflate(LayoutInflater.from(context))

    /**
     * Public so callers can hand it the items to show.
     */
    var mDialogMyTaskListAdapter = DialogMyTaskListAdapter()

    init {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mDialogMyTaskListAdapter
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        setContentView(binding.root)
    }

}
