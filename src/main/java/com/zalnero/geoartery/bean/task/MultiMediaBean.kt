package com.zalnero.geoartery.bean.task

import com.zalnero.media.entity.MultiMediaView

/**
 * 多媒体
 */
data class MultiMediaBean(
    val multi: ArrayList<MultiMediaView>,
    val geoId: String
)
