package com.zalnero.business.bean

/**
 * Fully immutable; equality compares alias, layer name and state together.
 */
data class StateResult(
    val LayAliasName: String,
    val LayerName: String,
    val LayerState: Boolean
)
