/*
 * Data record whose properties are all strings, most of them nullable; only ywid, jkmzt, geometry,
 * oid and yjjbntmj are declared non-null, and geometry is kept as a String.
 */
package com.zalnero.geoartery.bean.tzz

data class JkmGeometry(
    val bsm: String?,
    val dlbh: String?,
    val dlmc: String?,
    val tbmj: String?,
    val tbdlmj: String?,
    val gdpdjb: String?,
    val zzsxmc: String?,
    val zldwmc: String?,
    val yjjbnt: String?,
    val kzst: String?,
    val kzstmj: String?,
    val bcgd: String?,
    val bcgdmj: String?,
    val zrqdm: String?,
    val jkmztname: String?,
    val ywid: String,
    val jkmzt: String,
    val geometry: String,
    val oid: String,
    val yjjbntmj: String
)
