/*
 * Holds a user's avatar, update times and login name, which Gson reads from capitalized JSON keys.
 */
package com.zalnero.geoartery.bean.login

import com.google.gson.annotations.SerializedName

/**
 * isReloadAvatar has no SerializedName, so Gson uses its own field name as the key.
 */
data class UserExtensionInfo(
    @SerializedName("Avatar") var avatar: String,
    @SerializedName("LastUpdateTime") var lastUpdateTime: String,
    @SerializedName("LocalUpdateTime") var localUpdateTime: String,
    @SerializedName("UserLoginName") val userLoginName: String,
    @SerializedName("RedisFileKey") val redisFileKey: String,
    var isReloadAvatar: Boolean,
)
