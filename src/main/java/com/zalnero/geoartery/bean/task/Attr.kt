/*
 * Groups a Control, an Input and a Label into one value-compared object.
 */
package com.zalnero.geoartery.bean.task

data class Attr(
    val control: Control,
    val input: Input,
    val label: Label
)
