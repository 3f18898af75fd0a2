/*
 * Pairs a layer name with an Int version; defaults are an empty name and version 1.
 */
package com.zalnero.geoartery.bean

data class TaskFcsVersionModel(
    var LayerName: String = "",
    var FcsVersion: Int = 1
)
