package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all four fields, including both lists element by element.
 */
data class SystemMenuModuleOperationAPIInfo(
    @SerializedName("MenuTreeList") val menuTreeList: List<MenuTree>,
    @SerializedName("ModuleOperationIdList") val moduleOperationIdList: List<ModuleOperationId>,
    @SerializedName("SysId") val sysId: String,
    @SerializedName("SysName") val sysName: String
)
