package com.zalnero.geoartery.bean.task

/**
 * Angles, coordinates and heights are held as strings. Equality and hashing cover every field,
 * including the base64 media, so changing any field changes the hash.
 */
data class UpLoadMediaBean(
    var fileName:String?,//文件名称
    var fjid:String?,//附件id
    var cjsj:String?,//创建时间
    var posx:String?,// 经度
    var posy:String?,// 纬度
    var fwj:String?,//rthw    飞铱角设备轴俯仰角degrees
    var fyj: String?,//rthyj 飞铱设备轴航向角degrees
    var cqj: String?,//rthrj 飞铱设备轴横滚角fegrees
    var isDelete: String,//是否删除
    var creatorRealName:String?,//创建人真实姓名
    var imageBytes:String?, //媒体文件base64
    var pzzplx:Int?,//拼接照片类型
    var jyxx:String?,//结语信息（视频用）
    var jylx:Int,//结语类型（视频用）
    //打点业务使用
    var psgd: String?,//拍摄高度
    var psAltitude:String?,//拍摄海拔
    var takeOffLon:String?,//起飞经度
    var takeOffLat:String?,//起飞纬度
    var takeOffRelHeight:String?,//起飞相对高度
    var takeOffAltitude:String?,//起飞海拔
    var yaw:String?,//偏航角
    var focal:String?,//焦距
    var satelliteCount:String?,//飞机所连接的卫星数量
    var locationAccuracy:String?,//定位信息精度,单位米

    )
