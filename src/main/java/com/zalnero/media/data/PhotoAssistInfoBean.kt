package com.zalnero.media.data

/**
 * 拍照辅助信息：一行"名称：值"
 */
data class PhotoAssistInfoBean(val name: String, val value: String)
