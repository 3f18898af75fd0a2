/*
 * Groups a url with key-value parameters and name-mapping entries, each of which may be null.
 */
package com.zalnero.geoartery.bean.configinforedis

data class AnalyzeConfig(
    val url: String?,
    val paramList: MutableList<Param>?,
    val correspondingList: List<Corresponding>?
)
