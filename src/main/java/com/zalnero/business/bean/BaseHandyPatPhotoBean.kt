package com.zalnero.business.bean

/**
 * Equality and hashCode compare every field, including the possibly large imgbyte string; the
 * nullable fields may be null.
 */
data class BaseHandyPatPhotoBean(
    val id: Long,
    val userId: String,
    val geoId: String,
    val featureId: Long,
    val fjId: String,
    val path: String,
    val fileName: String,
    val fjlx: String,
    val fwj: String?,
    val fyj: String?,
    val cqj: String?,
    val lon: String?,
    val lat: String?,
    val createTime: String,
    val imgbyte: String?,
    val ywlx: String,
    val mediaTypeId: Int,
    val source: String,
    val url: String?,
    val ZPFJID: String?,
    val creator: String,
    val jyxx: String
)
