/*
 * Maps three capitalised JSON keys onto lower camel case nullable string properties through Gson's
 * SerializedName annotations.
 */
package com.zalnero.geoartery.bean.configinforedis

import com.google.gson.annotations.SerializedName

data class ConfigInfoRedisBean(
    @SerializedName("AppConfig_XT") val appConfig_XT: String?,
    @SerializedName("TodoTaskDetail") val todoTaskDetail: String?,
    @SerializedName("GspFormConfig") val gspFormConfig: String?
)
