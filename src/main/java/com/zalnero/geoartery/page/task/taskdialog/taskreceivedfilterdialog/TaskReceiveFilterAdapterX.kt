/*
 * Lets the bottom filter dialog reuse the condition editing of TaskReceivedFilterAdapter by giving
 * it its own row layout and the four view ids that convert looks up in that layout.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog

import androidx.appcompat.app.AppCompatActivity
import com.zalnero.geoartery.R

/**
 * 底部筛选弹窗的条件适配器，与 [TaskReceivedFilterAdapter] 同样编辑条件值，使用弹窗自己的条目布局
 */
class TaskReceiveFilterAdapterX(act: AppCompatActivity) :
    TaskReceivedFilterAdapter(act, R.layout.item_dialog_task_received_filter) {
    /**
     * These ids must exist in item_dialog_task_received_filter, because convert fetches each view
     * by them on every bind.
     */
    override val nameId: Int = R.id.tvItemDialogTaskReceivedFilterName
    override val contentId: Int = R.id.tvItemDialogTaskReceivedFilterContent
    override val editId: Int = R.id.etItemDialogTaskReceivedFilterContent
    override val clearId: Int = R.id.ivItemDialogTaskReceivedFilterClose
}
