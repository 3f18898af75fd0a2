/*
 * Converts WGS84 coordinates to GCJ-02, and through GCJ-02 on to BD-09. wgs84ToGcj02 computes
 * offsets from polynomial and sine terms taken around (105, 35), turns them into degrees using
 * ellipsoid radii built from A and EE, and adds them to the input. Points outside the rough China
 * bounding box come back unchanged.
 */
package com.zalnero.base.util

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标系转换：WGS84（GPS）、GCJ-02（高德）、BD-09（百度）；结果为 [经度, 纬度]
 */
object CoordinateUtils {

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = PI * 3000.0 / 180.0

    @JvmStatic
    fun wgs84ToGcj02(lng: Double, lat: Double): DoubleArray {
        // Example: (0.0, 0.0) lies outside the box, so the same point is returned.
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // The latitude radius A(1-EE)/magic^1.5 converts the offset to degrees, while longitude
        // uses the parallel's radius A/sqrt(magic)·cos(lat).
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(lng + dLng, lat + dLat)
    }

    @JvmStatic
    fun wgs84ToBd09(lng: Double, lat: Double): DoubleArray {
        // The BD-09 shift is applied even when the GCJ-02 step returned the input unchanged. For
        // example, wgs84ToBd09(0.0, 0.0) gives z = 0 and theta = 0.000003, so the result is
        // (0.0065, 0.006).
        val gcj = wgs84ToGcj02(lng, lat)
        val x = gcj[0]
        val y = gcj[1]
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) + 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * cos(theta) + 0.0065, z * sin(theta) + 0.006)
    }

    private fun outOfChina(lng: Double, lat: Double) =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(kotlin.math.abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(kotlin.math.abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
