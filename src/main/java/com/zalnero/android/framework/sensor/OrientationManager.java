/*
 * Reads the orientation sensor, corrects its azimuth for the screen rotation and notifies the
 * OrientationListeners. start registers for sensor events at UI rate and records whether the
 * sensor exists, and stop unregisters. Readings that differ from the previous raw value by less
 * than the precision are discarded before any other processing. Accuracy events set an
 * interference flag.
 */
package com.zalnero.android.framework.sensor;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.zalnero.android.framework.Interface.OrientationListener;
import com.zalnero.android.framework.Interface.SensorListener;

import java.lang.ref.WeakReference;

public class OrientationManager extends SensorManager {
    private Display display;
    private android.hardware.SensorManager mSensorManager;
    private float mHeading;
    private boolean mTracking;
    private boolean mHasInterference;
    private boolean hasCompass;
    /**
     * precision is in degrees; old holds the last raw azimuth that passed the filter and starts at
     * 0.
     */
    private double precision/* 精度 */ = 5;
    private double old;


    public OrientationManager(WeakReference<Application> context) {
        mSensorManager = (android.hardware.SensorManager) context.get().getSystemService(Context.SENSOR_SERVICE);
        //定位旋转
        WindowManager mWindowManager = (WindowManager) context.get().getSystemService(Context.WINDOW_SERVICE);
        display = mWindowManager.getDefaultDisplay();
    }

    public boolean hasCompassSensors() {
        if (hasCompass)
            return true;
        else return false;
    }

    @Override
    public void start() {
        if (!mTracking) {
            // Only this check sets hasCompass, so hasCompassSensors stays false until start has
            // run.
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null) {
                hasCompass = true;
                mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), android.hardware.SensorManager.SENSOR_DELAY_UI);
            } else
                hasCompass = false;
            // Set even when no sensor exists, so repeated start calls are ignored until stop.
            mTracking = true;
        }
    }

    @Override
    public void stop() {
        if (mTracking) {
            mSensorManager.unregisterListener(mSensorListener);
            mTracking = false;
        }
    }

    public boolean hasInterference() {
        return mHasInterference;
    }

    public float getHeading() {
        return mHeading;
    }

    private void notifyOrientationChanged() {
        for (SensorListener sensorListener : listeners) {
            if (sensorListener instanceof OrientationListener) {
                ((OrientationListener) sensorListener).onOrientationChanged(this);
            }
        }
    }

    private void notifyAccuracyChanged() {
        for (SensorListener sensorListener : listeners) {
            if (sensorListener instanceof OrientationListener) {
                ((OrientationListener) sensorListener).onAccuracyChanged(this);
            }
        }
    }

    private SensorEventListener mSensorListener = new SensorEventListener() {

        public void onSensorChanged(SensorEvent event) {
            // This check runs before the sensor-type check. With old at 100, a reading of 103 is
            // dropped and old stays 100; the first reading below 5 is also dropped, because old
            // starts at 0.
            if ((Math.abs(old - event.values[0])) < precision) return;
            old = event.values[0];
            Sensor sensor = event.sensor;
            if (sensor.getType() != Sensor.TYPE_ORIENTATION)
                return;

            // Adds the screen rotation to the azimuth and wraps the result into range. For
            // example, a raw 300 at ROTATION_90 gives 390, which becomes 30; a raw 40 at
            // ROTATION_270 gives -50, which becomes 310.
            switch (display.getRotation()) {
                case Surface.ROTATION_0:
                    mHeading = event.values[0];
                    break;
                case Surface.ROTATION_90:

                    mHeading = event.values[0] + 90;
                    if (mHeading > 360) {
                        mHeading -= 360;
                    }
                    break;
                case Surface.ROTATION_180:
                    mHeading = event.values[0] + 180;
                    if (mHeading > 360) {
                        mHeading -= 360;
                    }
                    break;
                case Surface.ROTATION_270:
                    mHeading = event.values[0] - 90;
                    if (mHeading < 0) {
                        mHeading += 360;
                    }
                    break;
                default:
                    mHeading = event.values[0];
                    break;
            }
            notifyOrientationChanged();
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            if (sensor.getType() != Sensor.TYPE_ORIENTATION)
                return;
            // Any accuracy below SENSOR_STATUS_ACCURACY_HIGH counts as interference.
            mHasInterference = (accuracy < android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
            notifyAccuracyChanged();
        }
    };

    /**
     * 设置罗盘静止数值的精度范围
     */
    public void setPrecision(double precision) {
        // Larger values drop more small movements, so fewer headings reach the listeners.
        this.precision = precision;
    }
}
