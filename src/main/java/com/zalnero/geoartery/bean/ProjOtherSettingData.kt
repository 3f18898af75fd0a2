package com.zalnero.geoartery.bean

/**
 *备注key字段拍照
 *
 * @property key  key字段
 */
data class ProjOtherSettingData(
    val key: String,
    val value: List<String>?,
    val type: String,
)
