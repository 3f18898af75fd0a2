package com.zalnero.business.bean

/**
 * 媒体信息实体类
 * @param mediaId 媒体信息ID
 */
data class HandyPatMediaInfo(
    val mediaId: Int,
    val imgGroup: String = "",
    val imgName: String = "",
    val filePath: String = "",
    val mediaType: String = "PHOTO",
    val imgFwj: Double = 0.0,
    val imgFyj: Double = 0.0,
    val imgCqj: Double = 0.0,
    val imgPosX: Double = 0.0,
    val imgPosY: Double = 0.0,
    val imgTime: String = "",
    val imgCapUser: String = "",
    val desc: String = "",
    val checkCode: String = "",
    val meta: String = ""
)
