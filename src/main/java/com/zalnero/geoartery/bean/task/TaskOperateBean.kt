package com.zalnero.geoartery.bean.task

/**
 * @usage : 操作后传递的数据
 */

data class TaskOperateBean <T>(val operateName:CharSequence,val operateResult:T?)
