package com.zalnero.map.listener

import com.zalnero.android.core.geometry.Geometry

/**
 * 轨迹变化回调
 */
fun interface MapTrackChangeListener {
    /**
     * @param trackId 轨迹id
     * @param geometry 轨迹线几何
     * @param trackName 轨迹开始时间
     * @param trackTime 当前时间
     * @param lon 当前经度
     * @param lat 当前纬度
     * @param isRecord true：当前轨迹已结束
     */
    fun onTrackLineChange(
        trackId: String?,
        geometry: Geometry?,
        trackName: String?,
        trackTime: String?,
        lon: Double,
        lat: Double,
        isRecord: Boolean
    )
}
