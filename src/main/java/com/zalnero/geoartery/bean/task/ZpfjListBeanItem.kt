/*
 * Holds one attachment record as an immutable value: text fields, two numeric codes, the takeoff
 * position and the capture heights.
 */
package com.zalnero.geoartery.bean.task

/**
 * The constructor requires id, zpfjid, pzzplx, jylx and all six Double values, and every other
 * property may be null. Generated equals, hashCode and copy cover all 34 properties.
 */
data class ZpfjListBeanItem(
    val cjsj: String?,
    val cqj: String?,
    val createtime: String?,
    val creator: String?,
    val creatorrealname: String?,
    val filefullname: String?,
    val filename: String?,
    val ywlx: String?,
    val filetype: String?,
    val fjlx: Int?,
    val fwj: String?,
    val fyj: String?,
    val id: String,
    val lcid: String?,
    val posx: String?,
    val posy: String?,
    val pzzplx: Int,
    val zpfjid: String,
    val ywid: String?,
    val jyxx: String?,
    val jylx: Int,
    //起飞经度
    val takeOffLon: Double,
    //起飞相对地高度
    val takeOffRelHeight: Double,
    //起飞海拔
    val takeOffAltitude: Double,
    //起飞纬度
    val takeOffLat: Double,
    //拍摄绝对高度
    val psAltitude: Double,
    //拍摄距地高度
    val psgd: Double,
    val fyPhotoId: String?,
    val fyYwlx: String?,
    val fyYsywid: String?,
)
