package com.zalnero.business.bean

/**
 * Records may be null, which differs from an empty list; ImageBytes is mutable.
 */
data class Result(
    val LayAliasName: String,
    val LayerName: String,
    val Msg: String,
    val Records: List<Record>?,
    val Success: Boolean,
    var ImageBytes: String?
)
