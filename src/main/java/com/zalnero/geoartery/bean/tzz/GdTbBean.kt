/*
 * Immutable data class holding one record's fields, all of them nullable, so a missing value stays
 * null instead of failing construction.
 */
package com.zalnero.geoartery.bean.tzz

data class GdTbBean(
    val xjtz: String?,
    val cjtz: String?,
    val bcgdmj: Double?,
    val xjxzqdm: String?,
    val kzstmj: Long?,
    val jkmzt: String?,
    val cjxzqdm: String?,
    val wgtzList: List<WgtzList>?,
    val zjtz: String?,
    val dlmc: String?,
    val yjjbntmj: Double?,
    val tbdlmj: Long?,
    val xzxzqdm: String?,
    val bsm: String?
)
