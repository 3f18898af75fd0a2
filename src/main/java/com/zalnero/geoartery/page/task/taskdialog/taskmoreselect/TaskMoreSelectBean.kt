/*
 * One selectable option: its id, its display name and its mutable checked state.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskmoreselect

data class TaskMoreSelectBean(val selectId:String,val selectName:String, var isSelect:Boolean)
