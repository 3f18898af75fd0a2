/*
 * Sensor callback that receives each new Android location fix.
 */
package com.zalnero.android.framework.Interface;

import android.location.Location;

public interface LocationChangeListener extends SensorListener{
    void onLocationChange(Location location);
}
