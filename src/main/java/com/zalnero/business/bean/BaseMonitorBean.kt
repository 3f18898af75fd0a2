/*
 * Holds one camera record with its codes, names, coordinates and online status. As a data class,
 * equality and hashCode cover every field, so the untyped, nullable Msg takes part through its own
 * equals.
 */
package com.zalnero.business.bean

data class BaseMonitorBean(
    val CameraCode: String,
    val CameraIP: String,
    val CameraId: String,
    val CameraLat: Double,
    val CameraLon: Double,
    val CameraName: String,
    val CameraType: Int,
    val CameraX: Double,
    val CameraXzqdm: String,
    val CameraXzqmc: String,
    val CameraY: Double,
    val IsOnline: Boolean,
    val LastOnlineDateTime: String?,
    val Msg: Any?,
    val StatusLastUpdateTime: String?
)
