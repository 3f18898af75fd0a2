package com.zalnero.geoartery.bean.task

import com.zalnero.android.core.vectorelements.VectorElement

/**
 * @usage : 任务操作实体类
 */

data class TaskOperateXBean(val layerName:String,val taskNumber:String,val taskTag:String,val tagColor:String,val vectorElement: VectorElement,val isSelect:Boolean)
