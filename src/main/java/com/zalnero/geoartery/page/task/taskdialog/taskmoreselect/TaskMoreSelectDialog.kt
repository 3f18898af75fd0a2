/*
 * Multi-select dialog over dictionary entries. It preselects the entries named in content, and on
 * confirm it returns the chosen ids and names through the listener, each list joined by |%|.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskmoreselect

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.geoartery.bean.DictionariesMapData
import com.zalnero.geoartery.databinding.DialogTaskMoreSelectBinding

class TaskMoreSelectDialog(
    context: Context,
    themeResId: Int,
    content: String,
    list: List<DictionariesMapData> = mutableListOf(),
    listener: OnSelectItemListener
) : Dialog(context, themeResId) {

    private val mAdapter = TaskMoreSelectAdapter()
    val binding: DialogTaskMoreSelectBinding = DialogTaskMoreSelectBinding.inflate(LayoutInflater.from(context))

    init {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }


        val mList = mutableListOf<TaskMoreSelectBean>()
        // Empty pieces from leading, trailing or doubled separators are dropped. An entry is
        // preselected if either its id or its alias appears.
        val selected = content.split("|%|").filter { it.isNotEmpty() }
        list.forEach {
            // Preselection matches whole |%|-separated entries of content: id "1" is not selected
            // when content is "12".
            mList.add(TaskMoreSelectBean(it.id,it.alias,selected.contains(it.id) || selected.contains(it.alias)))
        }
        mAdapter.setNewInstance(mList)
        binding.tvSure.setOnClickListener {
            this.dismiss()
            val id = StringBuilder()
            val name = StringBuilder()
            mAdapter.data.forEach {
                if (it.isSelect) {
                    name.append("${it.selectName}|%|")
                    id.append("${it.selectId}|%|")
                }
            }
            // With nothing selected the dialog just closes and no callback fires. Otherwise the
            // last three characters, the trailing separator, are cut: ids a and b give a|%|b|%|,
            // then a|%|b.
            if (name.isNotEmpty() && id.isNotEmpty()) {
                listener.callBack(
                    id.substring(0, id.toString().length - 3).toString(),
                    name.substring(0, name.toString().length - 3).toString()
                )
            }
        }
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        // Clear sends two empty strings, unlike confirm with nothing ticked, which sends nothing.
        binding.tvEmpty.setOnClickListener {
            listener.callBack("", "")
            this.dismiss()
        }
        // Runs after the views of the already inflated binding have been wired.
        setContentView(binding.root)
    }


    interface OnSelectItemListener {
        fun callBack(id: String, alias: String)
    }
}
