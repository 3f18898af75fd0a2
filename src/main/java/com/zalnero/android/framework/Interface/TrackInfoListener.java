package com.zalnero.android.framework.Interface;

import android.location.Location;

import com.zalnero.android.core.vectorelements.Line;

/**
 * 轨迹信息监听。
 */

public interface TrackInfoListener {
    /**
     * 轨迹线发生变化。
     * @param track
     * @param road
     * @param address
     */
    void onTrackLineChange(Line track, String road, String address);

    /**
     * 轨迹点发生变化。
     * @param location
     */
    void onTrackPointChange(Location location);
}
