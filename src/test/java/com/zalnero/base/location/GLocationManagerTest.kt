package com.zalnero.base.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.zalnero.base.enums.LocationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GLocationManagerTest {

    @Test
    fun deviceLocationReachesTheListener() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val received = mutableListOf<Location>()
        val listener = object : LocationChangeListener {
            override fun onLocationChange(location: Location) {
                received.add(location)
            }

            override fun onSatelliteChange(satelliteCount: Int) {}
        }
        val manager = GLocationManager.getInstance()
        manager.init(LocationType.NATIVE)
        manager.addLocationChangeListener(listener)
        manager.startLocation()

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.5
            longitude = 114.3
            time = System.currentTimeMillis()
        }
        shadowOf(system).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()

        manager.removeLocationChangeListener(listener)
        manager.stopLocation()
        assertEquals(1, received.size)
        assertEquals(30.5, received[0].latitude, 1e-9)
        assertEquals(114.3, received[0].longitude, 1e-9)
        assertEquals(30.5, manager.location!!.latitude, 1e-9)
    }
}
