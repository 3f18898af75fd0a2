package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.task.EditTaskInfoBean

/**
 * 开始编辑
 */
class EditTaskEvent(val editTaskInfoBean: EditTaskInfoBean, val tag: String)
