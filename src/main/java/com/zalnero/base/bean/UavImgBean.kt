/*
 * Carries one image record with location, angles and mission ids; serial number and the two angle
 * strings are fixed, other fields can change.
 */
package com.zalnero.base.bean

import android.graphics.Bitmap

/**
 * Each instance gets its own new empty spkzxx list by default, but copy() passes the same list
 * reference on, so both copies share it.
 */
data class UavImgBean(
    val serialNumber: String,
    var bitmap: Bitmap?,
    var latitude: Double,
    var longitude: Double,
    var altitude: Float,
    var index: Int,
    var isProved: Boolean,
    var patrolType: String,
    var fwj: String,
    var fyj: String,
    var cqj: String,
    val horizontalAngle: String,
    val verticalAngle: String,
    var executeId: String?,
    var missionId: String?,
    var createTime: Long,
    var photoPath: String?,
    var photoTime: String,
    var spkzxx: MutableList<SPKZXX>? = mutableListOf()
)
