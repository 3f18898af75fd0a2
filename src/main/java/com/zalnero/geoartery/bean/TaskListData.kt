/*
 * Holds a mutable list of TaskListBean entries plus a vision string; the list defaults to a new
 * empty ArrayList.
 */
package com.zalnero.geoartery.bean

data class TaskListData(var taskList: MutableList<TaskListBean> = arrayListOf(), var vision: String)
