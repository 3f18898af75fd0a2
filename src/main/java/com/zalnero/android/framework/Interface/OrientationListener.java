/*
 * Sensor callback for accuracy and orientation changes; each passes the orientation manager itself
 * so the listener can query it.
 */
package com.zalnero.android.framework.Interface;

import com.zalnero.android.framework.sensor.OrientationManager;

/**
 * 相机感应器方向监听。
 */

public interface OrientationListener extends SensorListener {

    void onAccuracyChanged(OrientationManager orientationManager);

    void onOrientationChanged(OrientationManager orientationManager);
}
