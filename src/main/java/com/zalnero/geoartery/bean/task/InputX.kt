/*
 * Holds three border settings as strings, with no Gson name mapping.
 */
package com.zalnero.geoartery.bean.task

data class InputX(
    val borderLine: String,
    val borderShow: String,
    val borderStyle: String
)
