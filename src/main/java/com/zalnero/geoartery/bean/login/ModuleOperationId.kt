/*
 * Immutable module record that carries its own list of OperationInfo entries beside the module's
 * metadata strings.
 */
package com.zalnero.geoartery.bean.login

/**
 * LastUpdateTime and LastUpdator are typed Any, so callers must check their runtime type before
 * use.
 */
data class ModuleOperationId(
    val CreateTime: String,
    val Creator: String,
    val Id: String,
    val LastUpdateTime: Any,
    val LastUpdator: Any,
    val Name: String,
    val OperationInfoList: List<OperationInfo>,
    val Remark: String,
    val State: Int,
    val SystemId: String,
    val Tag: String
)
