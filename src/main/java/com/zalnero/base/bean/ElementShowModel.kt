/*
 * Serializable record of an element type, its show flag and layer name.
 */
package com.zalnero.base.bean

import java.io.Serializable

data class ElementShowModel(
    val type: String,
    var show: Boolean,
    val layerName: String
) : Serializable
