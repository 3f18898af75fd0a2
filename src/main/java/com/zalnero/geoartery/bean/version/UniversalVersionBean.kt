/*
 * Pairs two required non-null strings, old and new, with value-based equality.
 */
package com.zalnero.geoartery.bean.version

data class UniversalVersionBean(
    var xzqOld: String,
    var xzqNew: String
)
