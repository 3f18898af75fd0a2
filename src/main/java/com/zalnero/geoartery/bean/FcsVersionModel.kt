/*
 * Holds three version numbers, each defaulting to 1 when not given.
 */
package com.zalnero.geoartery.bean

data class FcsVersionModel(
    val userTrackFcsVersion: Int = 1,
    val uavTrackFcsVersion: Int = 1,
    val scrawlFcsVersion: Int = 1
)
