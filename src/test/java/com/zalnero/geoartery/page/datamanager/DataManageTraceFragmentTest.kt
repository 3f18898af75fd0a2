package com.zalnero.geoartery.page.datamanager

import android.Manifest
import android.content.Context
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.bean.track.DataTrackListBean
import com.zalnero.geoartery.bean.track.DataTrackTitleBean
import com.zalnero.geoartery.event.TrackEvent
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.map.tool.GeometryTools
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data manager as the map page opens it: a track recorded on the map is listed in its trace
 * tab. One sign-in a test class: the app keeps its storage paths in static state.
 */
@RunWith(RobolectricTestRunner::class)
class DataManageTraceFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session()
    private lateinit var main: MainMapActivity
    private lateinit var map: MainMapFragment

    @Before
    fun openTheMap() {
        // The user has allowed location and the GPS is on.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        main = session.openMap()
        map = ScreensTestSupport.mapPage(main)
    }

    private fun openDataManager(): DataManagerFragment {
        map.showDataManager(DataManagerFragment())
        return ScreensTestSupport.waitFor("the data manager") { ScreensTestSupport.find(DataManagerFragment::class.java, main.supportFragmentManager) }
    }

    @Test
    fun trackRecordedOnTheMapIsListedInTheTraceTab() {
        val gps = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Outdoors: the receiver uses six satellites in its fix.
        shadowOf(gps).simulateGnssStatus(GnssStatus.Builder().apply {
            repeat(6) { addSatellite(GnssStatus.CONSTELLATION_BEIDOU, it + 1, 40f, 45f, 60f * it, true, true, true, false, 0f, false, 0f) }
        }.build())
        // Track recording starts as the patrol screen starts it; the map stores the line every
        // sixth point.
        EventBus.getDefault().post(TrackEvent.StartTrack())
        repeat(6) { i ->
            // one fix every two seconds, 50 m apart
            AppDriver.waitFor(2_000) { false }
            shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                longitude = 113.2640 + 0.0005 * i
                latitude = 23.1290
                accuracy = 3f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }

        val manager = openDataManager()
        val traces = ScreensTestSupport.find(DataManageTraceFragment::class.java, manager.childFragmentManager)!!
        val days = ScreensTestSupport.waitFor("the trace list") {
            traces.dataTrackAdapter.data.filterIsInstance<DataTrackTitleBean>().takeIf { it.isNotEmpty() }
        }
        assertEquals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")), days.single().date)
        assertEquals(1, days.single().childNode.size)
        // The day's header counts the track's points once each: one a fix after the first, which
        // starts the line (the map's own trace keeps its points apart).
        assertEquals(5, days.single().allPointsCount)
        // Its length, as its row shows it: five legs of 0.0005° along 23.129° N, on the ellipsoid.
        val track = (days.single().childNode.single() as DataTrackListBean).dataTrackItemBean.featureModel.geometry!!
        assertEquals(256.06, GeometryTools.getGeoDesicLength(track, 4490), 0.5)

        // The view goes and comes back (a back-stack return), the fragment itself stays: a
        // refresh still lists the track.
        manager.childFragmentManager.beginTransaction().detach(traces).commitNow()
        manager.childFragmentManager.beginTransaction().attach(traces).commitNow()
        traces.refreshData()
        val again = ScreensTestSupport.waitFor("the trace list again") {
            traces.dataTrackAdapter.data.filterIsInstance<DataTrackTitleBean>().takeIf { it.isNotEmpty() }
        }
        assertEquals(1, again.single().childNode.size)
    }
}
