package com.zalnero.geoartery.page.datamanager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.handypat.DataManageHandyPatBean
import com.zalnero.geoartery.bean.track.DataTrackTitleBean
import com.zalnero.geoartery.event.TrackEvent
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.handypat.HandyPatFragment
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MapState
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.settings.MultiMediaSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.business.BusinessServer
import java.io.File

/**
 * The data manager as the map page opens it: handy pats taken on the map and tracks recorded on
 * it are listed in its two tabs.
 */
@RunWith(RobolectricTestRunner::class)
class DataManagerFragmentTest {

    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BusinessServer
    private lateinit var main: MainMapActivity
    private lateinit var map: MainMapFragment

    @Before
    fun openTheMap() {
        server = ScreensTestSupport.startServer(tmp.newFolder("server"))
        val next = ScreensTestSupport.signIn(server)
        main = Robolectric.buildActivity(MainMapActivity::class.java, next).setup().get()
        map = ScreensTestSupport.waitFor("the map page") {
            find<MainMapFragment>(main.supportFragmentManager).takeIf { MapManager.mapView != null }
        }
    }

    @After
    fun stop() = server.stop()

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? {
        for (f in fm.fragments) {
            if (f is T) return f
            find<T>(f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun tapMap(pos: MapPos) =
        MapManager.mapView!!.mapEventListenerManager.onMapClicked(object : MapClickInfo(0, false) {
            override fun getClickType() = ClickType.CLICK_TYPE_SINGLE
            override fun getClickPos() = pos
        })

    private fun openDataManager(): DataManagerFragment {
        map.showDataManager(DataManagerFragment())
        return ScreensTestSupport.waitFor("the data manager") { find<DataManagerFragment>(main.supportFragmentManager) }
    }

    @Test
    fun handyPatPhotoIsListedInTheDataManager() {
        // 随手拍 from the map menu: pick a point and confirm it.
        map.setMapOperationState(MapState.STATE_HANDY_PAT_COLLECT)
        val point = MapManager.mapView!!.fromWgs84(MapPos(113.264, 23.129))
        tapMap(point)
        main.findViewById<View>(R.id.edit_confirm).performClick()
        val handyPat = ScreensTestSupport.waitFor("the handy-pat sheet") { find<HandyPatFragment>(main.supportFragmentManager) }

        // The photo comes back from the camera with its position and bearing.
        val photo = File(tmp.newFolder("camera"), "IMG_0001.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        handyPat.openMedia(1, 9, PointGeometry(point))
        val shot = ImageAndVideoBean(
            AddressInfoBean(
                Uri.fromFile(photo), "23.129", "113.264", "45", "0", "0", TimeUtils.getNowString(),
                ScreensTestSupport.ACCOUNT, "", "45", "4.0", "12", "3", "2", "10", ""
            ), "camera", "2", "随手拍", 1, photo.name, "随手拍"
        )
        @Suppress("DEPRECATION")
        handyPat.onActivityResult(236, Activity.RESULT_OK, Intent()
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 0)
            .putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT_IMAGE, arrayListOf(shot)))
        ScreensTestSupport.waitFor("the photo to be stored") {
            true.takeIf { GeoDaoManager.getDaoSession().geoMediaTableBeanDao.count() > 0 }
        }

        val handyPats = find<DataManageHandyPatFragment>(openDataManager().childFragmentManager)!!
        val listed = ScreensTestSupport.waitFor("the handy-pat list") {
            handyPats.dataManageHandyPatAdapter.data.takeIf { it.isNotEmpty() }
        }
        assertEquals(1, listed.size)
        val item: DataManageHandyPatBean = listed[0]
        assertEquals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")), item.time.substring(0, 10))
        assertEquals(photo.name, File(item.imgPath!!).name)
    }

    @Test
    fun trackRecordedOnTheMapIsListedInTheTraceTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // Track recording starts as the patrol screen starts it; the map stores the line every
        // sixth point.
        EventBus.getDefault().post(TrackEvent.StartTrack())
        val t0 = System.currentTimeMillis()
        repeat(6) { i ->
            shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                longitude = 113.2640 + 0.0005 * i
                latitude = 23.1290
                accuracy = 3f
                time = t0 + i * 2000L
            })
            shadowOf(Looper.getMainLooper()).idle()
        }

        val traces = find<DataManageTraceFragment>(openDataManager().childFragmentManager)!!
        val days = ScreensTestSupport.waitFor("the trace list") {
            traces.dataTrackAdapter.data.filterIsInstance<DataTrackTitleBean>().takeIf { it.isNotEmpty() }
        }
        assertEquals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")), days.single().date)
        assertEquals(1, days.single().childNode.size)
    }
}
