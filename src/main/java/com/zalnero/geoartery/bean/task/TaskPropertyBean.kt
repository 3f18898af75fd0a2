package com.zalnero.geoartery.bean.task

/**
 * @usage : 任务属性实体类
 */

data class TaskPropertyBean(val attr: Attr, val style: Style,val expandattr: Expandattr)
