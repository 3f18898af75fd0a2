/*
 * Immutable camera code, action and command, with a mutable speed that defaults to 50.
 */
package com.zalnero.geoartery.data.api

data class CameraControlParam(

    val cameraIndexCode: String,
    val action: Int,
    val command: String,
    var speed: Int = 50
)
