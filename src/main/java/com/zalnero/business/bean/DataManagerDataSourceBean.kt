package com.zalnero.business.bean

import com.zalnero.business.page.datamanager.DataManageEngine

/**
 * 数据源实体类
 * @param dataType   数据类型
 * @param layerName  图层名称
 * @param icon       图标
 * @param isSelected 数据源是否被选中
 * @param createTimeFieldName 创建时间字段名
 * @param filePath   图层文件路径
 * @param dataManageEngine  数据管理引擎
 */
data class DataManagerDataSourceBean(
    val dataType: String,
    val layerName: String,
    var icon: Int,
    var isSelected: Boolean,
    var createTimeFieldName: String,
    var filePath: String,
    val dataManageEngine: DataManageEngine
)
