/*
 * Groups four optional lists of checks; any list may be null.
 */
package com.zalnero.geoartery.bean

data class AttributesCheck(
    val show: List<ShowCheck>?,
    val compare: List<CompareCheck>?,
    val edit: List<EditCheck>?,
    val fill: List<FillCheck>?
)
