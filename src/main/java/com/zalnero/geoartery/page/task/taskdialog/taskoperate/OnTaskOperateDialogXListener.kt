/*
 * Callback contract delivering the TaskOperateXBean row a user tapped in TaskOperateDialogX.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskoperate

import com.zalnero.geoartery.bean.task.TaskOperateXBean

interface OnTaskOperateDialogXListener {

    fun onItemClickListener(data:TaskOperateXBean)
}
