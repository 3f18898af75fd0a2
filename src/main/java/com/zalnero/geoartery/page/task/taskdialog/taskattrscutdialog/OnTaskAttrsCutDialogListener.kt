/*
 * Called when TaskAttrsCutDialog is confirmed, with the chosen position and the checkbox state.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskattrscutdialog

interface OnTaskAttrsCutDialogListener {
    fun onSureListener(select: Int, isSelectAll: Boolean)
}
