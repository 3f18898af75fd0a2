package com.zalnero.geoartery.bean.tzz

/**
 * Only id is mutable and nullable, and posx and posy may also be null. Equality and hashCode cover
 * every field, so beans that differ only in id are unequal.
 */
data class WebMediaBean(
    val cjsj: String, //快照时间
    val cqj: String, //采区简
    val createtime: String, //创建时间
    val creator: String, //创建人
    val creatorrealname: String, //创建人真实名字
    val filefullname: String, //file name
    val filename: String, //简要缩写名
    val filesize: Int,
    val filetype: String, //后缀名
    val fjlx: Int,
    val fwj: String, //父文件夹
    val fyj: String,
    var id: String?,
    val isdelete: Boolean,
    val jylx: Int, // 质量检验类型
    val jyxx: String, //质量检验信息
    val lcid: String,
    val otherinfo: String,
    val photoUrl: String,
    val posx: String?, //经纬度
    val posy: String?, //经纬度
    val psAltitude: Double, //相对高度
    val psgd: Double, //压线图片绝对高度
    val pzzplx: Int, //采集态势类型
    val takeOffAltitude: Double,
    val takeOffLat: Double,
    val takeOffLon: Double,
    val takeOffRelHeight: Double,
    val ywid: String, //业务id
    val ywlx: Int, //业务类型
)
