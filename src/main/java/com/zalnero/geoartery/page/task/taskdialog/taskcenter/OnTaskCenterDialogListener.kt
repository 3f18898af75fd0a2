/*
 * Callbacks that the task center dialog fires after it closes for a tapped task row.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskcenter

import com.zalnero.geoartery.bean.task.TaskCenterBean

interface OnTaskCenterDialogListener {
    /**
     * item 点击
     */
    fun onItemClickListener(data: TaskCenterBean)

    /**
     * 任务列表点击事件
     */
    fun onItemChildClickListener(data: TaskCenterBean, type: String)
}
