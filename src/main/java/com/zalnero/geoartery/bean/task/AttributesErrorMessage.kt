package com.zalnero.geoartery.bean.task

/**
 * desc: 错误信息
 */
class AttributesErrorMessage(val message:String,val taskNumber:String){

}
