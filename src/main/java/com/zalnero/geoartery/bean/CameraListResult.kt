/*
 * Pairs an integer code with a non-null list of CameraInfoBean entries.
 */
package com.zalnero.geoartery.bean

data class CameraListResult(
    val code: Int,
    val data: List<CameraInfoBean>
)
