/*
 * Bundles one system's id and name with its menu trees and operation ids.
 */
package com.zalnero.geoartery.bean.login

data class SystemMenuModuleOperationAPIInfo(
    val MenuTreeList: List<MenuTree>,
    val ModuleOperationIdList: List<ModuleOperationId>,
    val SysId: String,
    val SysName: String
)
