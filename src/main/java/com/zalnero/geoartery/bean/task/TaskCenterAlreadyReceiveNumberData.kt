package com.zalnero.geoartery.bean.task

/**
 * 获取接收数量接口的bean
 */
data class TaskCenterAlreadyReceiveNumberData(
   val layerName:String,
   val receivedNumber:String,
   val reportedNumber:String)
