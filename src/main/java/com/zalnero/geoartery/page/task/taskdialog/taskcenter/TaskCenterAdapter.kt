/*
 * Fills each task center row. The icon is one of two drawables, picked by whether
 * AppRouter.isTzzXunCha accepts the row's layerName. The row then shows the layer name and its
 * pending, received and reported counts as they stand on the bean.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskcenter

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.databinding.ItemTaskCenterBinding

class TaskCenterAdapter : BaseBindingAdapter<ItemTaskCenterBinding, TaskCenterBean>() {
    override fun convert(holder: VBViewHolder<ItemTaskCenterBinding>, item: TaskCenterBean) {
        val binding = holder.vb
        binding.ivDialogItemTaskCenter.setImageResource(
            if (AppRouter.isTzzXunCha(item.layerName, null)) {
                R.drawable.icon_xuncha
            } else {
                R.drawable.icon_zhuanxian
            }
        )
        binding.tvDialogItemTaskCenterLayerName.text = item.layerName
        binding.tvDialogItemTaskCenterNoReceived.text = item.noReceivedNumber
        binding.tvDialogItemTaskCenterReceived.text = item.receivedNumber
        binding.tvDialogItemTaskCenterReported.text = item.reportedNumber
    }
}
