package com.zalnero.map.enums

/**
 * 多媒体类型（附件类型 fjlx）
 */
enum class MediaType(val type: Int) {
    MEDIA_PHOTO(1),  //照片
    MEDIA_VIDEO(2),  //视频
    MEDIA_AUDIO(3),  //音频
    MEDIA_FILE(4)  //文件
}
