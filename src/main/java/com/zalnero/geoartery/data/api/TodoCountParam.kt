/*
 * Carries the project type used to request a to-do count.
 */
package com.zalnero.geoartery.data.api

data class TodoCountParam(
    val projType: String
)
