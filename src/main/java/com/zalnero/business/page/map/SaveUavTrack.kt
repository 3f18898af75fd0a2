/*
 * Reports a UAV track point to the page config, then hands the line to saveTracKToFcs with
 * MapManager's UAV track path and password; the file write is skipped when mViewModel is null.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.map.MapManager
import com.zalnero.map.enums.TrackType

internal fun BaseMapFragment<*>.saveUavTrack(
    locusId: String,
    endTime: String,
    longitude: Double,
    latitude: Double,
    lineGeometry: LineGeometry,
    startTime: String,
    saveAllPoint: Boolean
) {
    pageConfig.onTrackPointListener(
        locusId,
        endTime,
        longitude,
        latitude,
        TrackType.TRACK_UAV
    )

    mViewModel?.saveTracKToFcs(
        locusId,
        lineGeometry,
        startTime,
        endTime,
        MapManager.uavTrackFcsPath,
        MapManager.uavTrackFcsPassword,
        saveAllPoint
    )
}
