/*
 * JvmName renames the generated setters so they don't clash with the explicit setBaseUrl and
 * setUserId.
 */
package com.tencent.tinker.plus.app

data class TinkerPlusParams(
    @set:JvmName("baseUrl")
    var baseUrl: String = "http://localhost",
    var packageName: String? = null,
    @set:JvmName("userId")
    var userId: String? = null
) {
    fun setBaseUrl(baseUrl: String) { this.baseUrl = baseUrl }
    fun setUserId(userId: String?) { this.userId = userId }
}
