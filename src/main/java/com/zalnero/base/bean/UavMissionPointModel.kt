/*
 * Mutable point with a name, integer state, x/y coordinates and nullable layerName and geoId.
 */
package com.zalnero.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class UavMissionPointModel(
    var name: String,
    var state: Int,
    var x: Double,
    var y: Double,
    var layerName: String?,
    var geoId: String?
) : Parcelable
