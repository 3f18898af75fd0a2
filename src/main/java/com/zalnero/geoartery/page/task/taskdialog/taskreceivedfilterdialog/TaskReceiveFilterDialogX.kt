/*
 * Shows one layer's search fields in a bottom dialog so the user can set filter values.
 * setLayerName stores the layer and fills the adapter from CurrencyConfigHelper's layer config.
 * Reset reloads the same layer with its values cleared. Sure hands the adapter's items to the
 * listener and then dismisses. Until setLayerName is called, the list stays empty.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TaskSearchBean
import com.zalnero.geoartery.databinding.DialogTaskReceivedFilterBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper

/**
 * The context must be an AppCompatActivity, since the adapter is built with a cast that throws for
 * any other context.
 */
class TaskReceiveFilterDialogX(context: Context) : Dialog(context, R.style.dialog) {
    private var mTaskReceiveFilterAdapterX: TaskReceiveFilterAdapterX
    /**
     * Kept so Reset can reload the same layer's fields.
     */
    private var layerName: String = ""
    private var mOnTaskReceiveFilterDialogXListener: OnTaskReceiveFilterDialogXListener? = null
    /**
     * Reused between loads; setData clears it before refilling.
     */
    private val filterList = mutableListOf<TaskSearchBean>()

    init {
        BarUtils.transparentStatusBar(window)
        window?.setGravity(Gravity.BOTTOM)
        val binding = DialogTaskReceivedFilterBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        //        创建 Adapter
        mTaskReceiveFilterAdapterX = TaskReceiveFilterAdapterX(context as AppCompatActivity)

        binding.rvDialogTaskReceiverFilter.layoutManager =
            LinearLayoutManager(context)
        binding.rvDialogTaskReceiverFilter.adapter = mTaskReceiveFilterAdapterX
        mTaskReceiveFilterAdapterX.setEmptyView(R.layout.empty_data)
        RxUtils.clicks({

            when (it) {
                binding.tvDialogTaskReceivedFilterReset -> {
                    // Reset writes an empty value into the config's own search items, not only
                    // into the rows shown here.
                    setData(layerName, true)
                }

                binding.tvDialogTaskReceivedFilterSure -> {
                    // The listener receives the adapter's list as it stands when Sure is tapped.
                    mOnTaskReceiveFilterDialogXListener?.onSureListener(mTaskReceiveFilterAdapterX.data)
                    this.dismiss()
                }
            }
        }, binding.tvDialogTaskReceivedFilterReset, binding.tvDialogTaskReceivedFilterSure)
        this.setCanceledOnTouchOutside(true)
    }

    fun setLayerName(layerName: String): TaskReceiveFilterDialogX {
        this.layerName = layerName
        setData(layerName)
        return this
    }

    fun setOnSureListener(listener: OnTaskReceiveFilterDialogXListener): TaskReceiveFilterDialogX {
        mOnTaskReceiveFilterDialogXListener = listener
        return this
    }

    private fun setData(layerName: String, isReset: Boolean = false) {
        filterList.clear()
        // Only the first layer config with a matching name is used
        for (item in CurrencyConfigHelper.layerConfig.config) {
            if (item.layerName == layerName) {
                (item.searchData?.search ?: mutableListOf()).forEach {
                    if (it.searchType != "searchBox") {
                        if (isReset) it.value = ""
                        filterList.add(it)
                    }
                }
                break
            }
        }

        // If no layer name matches, an empty list is set and the empty_data view appears.
        mTaskReceiveFilterAdapterX.setList(filterList)
    }
}
