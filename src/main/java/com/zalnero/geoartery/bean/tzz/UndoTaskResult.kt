package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.data.model.TzzTaskTable

/**
 * 任务表格分页结果，data 为任务列表
 */
typealias UndoTaskResult = PageBean<TzzTaskTable>
