package com.zalnero.android.framework.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.zalnero.android.framework.Interface.LocationChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationManagerTest {
    @Test
    public void fixesArriveAgainAfterStopAndStart() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager service = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(service).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        List<Location> fixes = new ArrayList<>();
        LocationManager manager = new LocationManager(new WeakReference<>(app));
        manager.registerListener((LocationChangeListener) fixes::add);

        manager.start();
        manager.stop();
        manager.start();
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLongitude(113.3046);
        fix.setLatitude(23.0585);
        fix.setTime(System.currentTimeMillis());
        shadowOf(service).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.size());
        assertEquals(113.3046, fixes.get(0).getLongitude(), 1e-9);
        manager.stop();
        manager.stop();
    }
}
