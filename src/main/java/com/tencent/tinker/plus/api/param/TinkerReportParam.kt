/*
 * Holds the fields of one Tinker load report, with extra key-value metadata.
 */
package com.tencent.tinker.plus.api.param

import com.tencent.tinker.lib.tinker.TinkerLoadResult

data class TinkerReportParam(
    var reportType: String,
    val userId: String?,
    val tinkerId: String?,
    val result: TinkerLoadResult?,
    val deviceInfo: TinkerDeviceParam,
    val appInfo: TinkerAppInfoParam,
    var meta: MutableMap<String, Any>? = null
) {

    /**
     * Creates meta on first use, so it stays null until a put; a repeated key overwrites.
     */
    fun put(key: String, value: Any) {
        if (null == meta) {
            meta = mutableMapOf()
        }
        meta!![key] = value
    }
}
