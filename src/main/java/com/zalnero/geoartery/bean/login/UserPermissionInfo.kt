package com.zalnero.geoartery.bean.login

/**
 * MapToolInfoList is typed Any, so callers must check its runtime type before using it.
 */
data class UserPermissionInfo(
    val MapServiceInfoList: List<MapServiceInfo>,
    val MapToolInfoList: Any,
    val SystemMenuModuleOperationAPIInfo: SystemMenuModuleOperationAPIInfo
)
