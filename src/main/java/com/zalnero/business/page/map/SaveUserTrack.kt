/*
 * Reports a phone track point to the page config, then saves the line with MapManager's track path
 * and password; a null mViewModel throws after the listener has already run.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.map.MapManager
import com.zalnero.map.enums.TrackType

internal fun BaseMapFragment<*>.saveUserTrack(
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
        TrackType.TRACK_PHONE
    )

    mViewModel!!.saveTracKToFcs(
        locusId,
        lineGeometry,
        startTime,
        endTime,
        MapManager.trackFcsPath,
        MapManager.trackFcsPassword,
        saveAllPoint
    )
}
