/*
 * Callback contract delivering the operation item a user tapped in TaskOperateDialog.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskoperate

import com.zalnero.geoartery.bean.task.TaskOperateBean

interface OnTaskOperateDialogListener<T> {

    fun onItemClickListener(data:TaskOperateBean<T>)
}
