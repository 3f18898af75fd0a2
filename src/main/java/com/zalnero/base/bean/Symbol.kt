/*
 * Holds a symbol's display style; only value, type and outLine are fixed after construction.
 */
package com.zalnero.base.bean

data class Symbol(
    val value: String,
    val type: String,
    var color: List<Int>,
    var alpha: Int,
    var size: Int,
    val outLine: OutLine,
    var width: Double,
    var show: Boolean,
    var symbolName: String?
)
