package com.tencent.tinker.plus

/**
 * An incremental APK patch: built against the host (the installed build) and giving the patch
 * build.
 */
data class IncrementPatchInfo(
    val hostTinkerId: String,
    val patchTinkerId: String,
    val hostVersionCode: Int,
    val patchVersionCode: Int
) {
    val tinkerId: String
        get() = patchTinkerId
}
