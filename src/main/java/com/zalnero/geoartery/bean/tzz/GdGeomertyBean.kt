/*
 * Holds a geometry string with its oid and bsm values, none of which may be null.
 */
package com.zalnero.geoartery.bean.tzz

data class GdGeomertyBean(
    var geometry: String,
    var oid: String,
    var bsm: String
)
