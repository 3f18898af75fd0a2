package com.zalnero.geoartery.bean.task

/**
 * 上传参数实体
 * @property projId String 项目id
 * @property id String 图斑Id
 * @property geometry Any 图斑几何图形
 * @property images List<UpLoadMediaBean> 图片集合
 * @property videos List<UpLoadMediaBean> 视频集合
 * @property isAppCreate Boolean 是否app端上报  true 是  false 否
 * @property attribute HashMap<String,Any> 属性值
 * @property flag Int 上报方式标识 0原生表单上报 1 无人机表单上报  2 动画
 * @property reportUser String 上传人信息
 * @constructor
 */
data class UpLoadBean(
    var projId:String,
    var sourceIds:List<String>?,
    var id:String?,
    var geometry: Any?,
    var images: List<UpLoadMediaBean>?,
    var videos: List<UpLoadMediaBean>?,
    var isAppCreate:Boolean = false,
    var attribute: HashMap<String,Any?>?,
    var flag:Int = 0,
    var reportUser:String
)
