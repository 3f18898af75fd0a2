package com.zalnero.geoartery.bean.track

//轨迹格式


data class TrackDataBean(
    val userID: String?,
    val trackID: String,
    val startTime: String,
    val endTime: String,
    val mac: String?,
    val versionCode: String,
    val moduleType: String,
    val paths: List<Point>
)
