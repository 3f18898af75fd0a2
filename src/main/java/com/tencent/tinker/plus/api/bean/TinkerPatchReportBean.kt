/*
 * Carries a single flag recording whether a patch outcome was successful.
 */
package com.tencent.tinker.plus.api.bean

data class TinkerPatchReportBean(val successful: Boolean)
