/*
 * Mutable holder pairing a colour, given as a list of integers, with a numeric width.
 */
package com.zalnero.base.bean

data class OutLine (
    var color: List<Int>, //线颜色
    var width: Double //线宽
)
