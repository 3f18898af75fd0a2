package com.zalnero.geoartery.bean.task

/**
 * @Description 外置相机媒体文件上传表单添加bean对象
 */
data class OutCameraMediaBean(
    //创建人名称
    val username: String?,
    //拍摄点经度
    val longitude: Double = 0.0,
    //拍摄点纬度
    val latitude: Double = 0.0,
    //拍摄时刻航偏角
    val azimuth: Int = 0,
    //拍摄时定位精度
    val accuracy: Int = 0,
    //拍摄文件时间
    val datetime: String?,
    //俯仰角
    val pitch: Int = 0,
    //拍摄时间俯仰角
    val pitchAngle: String?,
    //横滚角
    val roll: Int = 0,
    //航偏角
    val yaw: Int = 0,
    //焦距
    val focal: Int = 0,
    //拍摄俯仰角
    val PSFYJ: Double? = 0.0,
    //拍摄高度
    val PSGD: Double = 0.0,
    //拍摄瞬时高程
     val PSAltitude: Double = 0.0,
    //起飞点经度
    val takeOffLon: Double = 0.0,
    //起飞点纬度
     val takeOffLat: Double = 0.0,
    //起飞点相对高度
     val takeOffRelHeight: Double = 0.0,
    //起飞点高程
     val takeOffAltitude: Double = 0.0,
    //卫星数量
    val satellite_count: Int = 0,
    //拍摄高度
     val height: Double = 0.0,
    //定位精度
     val location_accuracy: Int = 0,
    //横滚角
    val roll_2: Double = 0.0,
)
