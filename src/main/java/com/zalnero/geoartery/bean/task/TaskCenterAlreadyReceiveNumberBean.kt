/*
 * Pairs a nullable login account with nullable per-layer received and reported counts.
 */
package com.zalnero.geoartery.bean.task

data class TaskCenterAlreadyReceiveNumberBean(val loginAccount:String?, val dataList:List<TaskCenterAlreadyReceiveNumberData>?)
