/*
 * Sensor callback that receives each location used for track updates.
 */
package com.zalnero.android.framework.Interface;

import android.location.Location;

/**
 * 轨迹变化监听。
 */

public interface LocationTrackChangeListener extends SensorListener{
    void onLocationChange(Location location);
}
