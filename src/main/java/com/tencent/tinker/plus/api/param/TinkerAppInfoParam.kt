/*
 * Holds an app's name, package, versions and tinkerId; only packageName can be reassigned.
 */
package com.tencent.tinker.plus.api.param

data class TinkerAppInfoParam(
    val appName: String, var packageName: String, val versionCode: Int,
    val versionName: String, val tinkerId: String
)
