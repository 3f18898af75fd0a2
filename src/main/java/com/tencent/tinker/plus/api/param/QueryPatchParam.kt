/*
 * Carries a device's identifiers, app build, optional current patch and optional device details as
 * one value.
 */
package com.tencent.tinker.plus.api.param

data class QueryPatchParam(
    val hostTinkerId: String?,
    val deviceId: String,
    val userid: String?,
    val packageName: String,
    val versionCode: Int,
    val tinkerId: String?,
    val patchVersionCode: Int?,
    val deviceInfo: TinkerDeviceParam?
)
