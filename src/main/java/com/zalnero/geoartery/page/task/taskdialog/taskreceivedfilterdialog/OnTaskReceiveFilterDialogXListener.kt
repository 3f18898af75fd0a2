/*
 * Callback that receives the dialog's search items when the user confirms.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog

import com.zalnero.geoartery.bean.TaskSearchBean

interface OnTaskReceiveFilterDialogXListener {
    fun onSureListener(listData: MutableList<TaskSearchBean>)
}
