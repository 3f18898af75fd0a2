package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * mapToolInfoList is typed Any, so callers must check its runtime type before using it.
 */
data class UserPermissionInfo(
    @SerializedName("MapServiceInfoList") val mapServiceInfoList: MutableList<MapServiceInfo>,
    @SerializedName("MapToolInfoList") val mapToolInfoList: Any,
    @SerializedName("SystemMenuModuleOperationAPIInfo") val systemMenuModuleOperationAPIInfo: SystemMenuModuleOperationAPIInfo
)
