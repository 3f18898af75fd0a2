/*
 * Query values keyed by adCode. By default it asks for page 1 of size 1000, with version 1 and
 * state 2.
 */
package com.zalnero.geoartery.data.api

data class CameraListParam(

    val adCode: String,
    val page: Int = 1,
    val size: Int = 1000,
    val version: Int = 1,
    val state: Int = 2
)
