package com.zalnero.geoartery.page.datamanager

import android.Manifest
import android.content.Context
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.bean.track.DataTrackTitleBean
import com.zalnero.geoartery.event.TrackEvent
import com.zalnero.geoartery.page.ScreensTestSupport
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The trace tab after its view was destroyed and built again (a back-stack return): a refresh
 * still draws and lists the recorded track.
 */
@RunWith(RobolectricTestRunner::class)
class DataManageTraceRebuildTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun traceTabRefreshesAfterItsViewIsRebuilt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = session.openMap()
        val map = ScreensTestSupport.mapPage(main)
        shadowOf(gps).simulateGnssStatus(GnssStatus.Builder().apply {
            repeat(6) { addSatellite(GnssStatus.CONSTELLATION_BEIDOU, it + 1, 40f, 45f, 60f * it, true, true, true, false, 0f, false, 0f) }
        }.build())
        EventBus.getDefault().post(TrackEvent.StartTrack())
        repeat(6) { i ->
            AppDriver.waitFor(2_000) { false }
            shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                longitude = 113.2640 + 0.0005 * i
                latitude = 23.1290
                accuracy = 3f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        map.showDataManager(DataManagerFragment())
        val manager = ScreensTestSupport.waitFor("the data manager") { ScreensTestSupport.find(DataManagerFragment::class.java, main.supportFragmentManager) }
        val traces = ScreensTestSupport.find(DataManageTraceFragment::class.java, manager.childFragmentManager)!!
        ScreensTestSupport.waitFor("the trace list") { traces.dataTrackAdapter.data.takeIf { it.isNotEmpty() } }

        // The view goes and comes back; the fragment itself stays.
        manager.childFragmentManager.beginTransaction().detach(traces).commitNow()
        manager.childFragmentManager.beginTransaction().attach(traces).commitNow()
        traces.refreshData()

        val days = ScreensTestSupport.waitFor("the trace list again") {
            traces.dataTrackAdapter.data.filterIsInstance<DataTrackTitleBean>().takeIf { it.isNotEmpty() }
        }
        assertEquals(1, days.single().childNode.size)
    }
}
