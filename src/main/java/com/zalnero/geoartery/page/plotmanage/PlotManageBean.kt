/*
 * Holds one layer's name and whether it is currently ticked.
 */
package com.zalnero.geoartery.page.plotmanage

data class PlotManageBean(
    val name: String,
    var isChecked: Boolean,
)
