/*
 * Holds a photo's path, capture info and check code, all nullable and reassignable.
 */
package com.zalnero.geoartery.bean.task

data class OutCameraBean(
    //照片路径
    var PHOTO_PATH: String?,
    //照片拍摄信息
    var PHOTOINFO: String?,
    //照片拍摄校验码
    var CHECKCODE: String?
)
