/*
 * Holds one configuration parameter as a key and value, both of which may be null.
 */
package com.zalnero.geoartery.bean.configinforedis

data class Param(
    val key: String?,
    val value: String?
)
