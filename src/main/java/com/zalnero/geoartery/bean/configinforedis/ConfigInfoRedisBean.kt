package com.zalnero.geoartery.bean.configinforedis

/**
 * All three values are nullable plain strings; nothing here parses them.
 */
data class ConfigInfoRedisBean(
    val AppConfig_XT: String?,
    val TodoTaskDetail: String?,
    val GspFormConfig: String?
)
