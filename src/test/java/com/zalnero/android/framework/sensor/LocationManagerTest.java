/*
 * Starts a LocationManager with fine location granted, then stops it twice; the test passes as
 * long as none of the three calls throws.
 */
package com.zalnero.android.framework.sensor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationManagerTest {
    @Test
    public void stopEndsLocationWhereGpsStatusIsRefused() {
        // The app targets an SDK from 31 on, where Android refuses the GpsStatus listener calls.
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission first makes the shadow application report it as held when start
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = new LocationManager(new WeakReference<>(app));

        manager.start();
        manager.stop();
        // A second stop on an already stopped manager must not throw either.
        manager.stop();
    }
}
