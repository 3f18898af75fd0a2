/*
 * One choice in TaskAttrsCutDialog: its name and whether it is currently picked.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskattrscutdialog

data class TaskAttrsCutBean(val name: String, var isSelect: Boolean)
