/*
 * Immutable operation record that nests its APIInfo list and holds a ModuleId string naming its
 * owning module.
 */
package com.zalnero.geoartery.bean.login

/**
 * Remark is typed Any, unlike LastUpdateTime and LastUpdator, which are String here.
 */
data class OperationInfo(
    val APIInfoList: List<APIInfo>,
    val Code: String,
    val CreateTime: String,
    val Creator: String,
    val Id: String,
    val LastUpdateTime: String,
    val LastUpdator: String,
    val ModuleId: String,
    val Name: String,
    val Remark: Any,
    val State: Int
)
