/*
 * Holds string keys for map options, scrawl line style and the default pyramid layer; all are
 * consts, inlined into callers.
 */
package com.zalnero.map.constants

object SPConstants {

    const val MAP_SWITCH = "MAP_SWITCH"
    // 是否俯视
    const val MAP_LOOK_DOWN = "MAP_LOOK_DOWN"
    // 是否支持旋转
    const val MAP_ROTATION = "MAP_ROTATION"

    const val SCRAWL_LINE_COLOR = "scrawl_line_color"

    const val SCRAWL_LINE_WIDTH = "scrawl_line_width"
    // 默认金字塔图层标识
    const val MAP_DEFAULT_PYRAMID = "MAP_DEFAULT_PYRAMID"
}
