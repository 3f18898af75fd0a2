package com.tencent.tinker.plus.api.bean

/**
 * The answer to a patch query. Every field has a default, so keys the server leaves out read as
 * "no patch" and "nothing to roll back".
 */
data class TinkerPatchBean(
    /** the patch to apply, null when there is none */
    val patch: TinkerPatchPackBean? = null,
    /** MD5 values of patches to roll back */
    val rollback: List<String> = emptyList(),
    /** the full patch to apply after a rollback, if any */
    val lastFullPatch: TinkerPatchPackBean? = null
)
