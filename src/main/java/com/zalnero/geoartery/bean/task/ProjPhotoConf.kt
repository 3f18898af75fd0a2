/*
 * Mutable photo settings; each instance gets its own empty mediaType list unless given one.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.geoartery.bean.MediaTypeData

data class ProjPhotoConf(
    var photoDistance: Long,
    var uavPhotoDistance: Long,
    var uavPhotoHeight: Long,
    var mediaType: MutableList<MediaTypeData> = mutableListOf()
)
