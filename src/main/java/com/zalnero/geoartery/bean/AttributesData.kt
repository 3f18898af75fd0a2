/*
 * Holds two flags that stay mutable after construction.
 */
package com.zalnero.geoartery.bean

data class AttributesData(
    var isShow: Boolean,
    var isClick: Boolean,
)
