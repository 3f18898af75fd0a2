/*
 * Groups a ControlX and an InputX into one immutable style value.
 */
package com.zalnero.geoartery.bean.task

data class Style(
    val control: ControlX,
    val input: InputX
)
