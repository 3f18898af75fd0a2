/*
 * Immutable record of a device's region codes, state and longitude/latitude position.
 */
package com.zalnero.geoartery.bean

data class CameraInfoBean(
    val adName: String,
    val adCode: String,
    val state: Long,
    val deviceId: String,
    val deviceName: String,
    val platformCode: String,
    val longitude: Double,
    val latitude: Double,
)
