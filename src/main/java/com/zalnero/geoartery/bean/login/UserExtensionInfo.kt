package com.zalnero.geoartery.bean.login

/**
 * Changing a var field changes equals and hashCode, so avoid hash-keyed collections.
 */
data class UserExtensionInfo(
    var Avatar: String,
    var LastUpdateTime: String,
    var LocalUpdateTime: String,
    val UserLoginName: String,
    val RedisFileKey: String,
    var isReloadAvatar: Boolean,
)
