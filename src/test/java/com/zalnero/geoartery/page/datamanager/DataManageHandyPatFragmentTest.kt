/*
 * A handy pat is taken through the map page and then looked for in the data manager. The main
 * activity and the map page are lazy, so they open on first use inside the test, after the session
 * has signed in. The test sets the map to handy-pat collection, taps a point, confirms it and
 * finds the handy-pat sheet. It then hands the sheet a camera result directly through
 * onActivityResult and waits for a media row in the database. Last, it opens the data manager,
 * waits for its handy-pat list and checks that list's single item by name, date and image file.
 */
package com.zalnero.geoartery.page.datamanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.handypat.DataManageHandyPatBean
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.handypat.HandyPatFragment
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MapState
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The data manager as the map page opens it: a handy pat taken on the map is listed in its photo
 * tab. One sign-in a test class: the app keeps its storage paths in static state.
 */
@RunWith(RobolectricTestRunner::class)
class DataManageHandyPatFragmentTest {

    /**
     * Holds the camera output file, removed after the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val session = ScreensTestSupport.Session()
    private val main by lazy { session.openMap() }
    private val map by lazy { ScreensTestSupport.mapPage(main) }

    /**
     * find searches the fragment tree depth first, so the data manager is found wherever it is
     * nested under the activity's fragments.
     */
    private fun openDataManager(): DataManagerFragment {
        map.showDataManager(DataManagerFragment())
        return ScreensTestSupport.waitFor("the data manager") { ScreensTestSupport.find(DataManagerFragment::class.java, main.supportFragmentManager) }
    }

    @Test
    fun handyPatPhotoIsListedInTheDataManager() {
        // 随手拍 from the map menu: pick a point and confirm it.
        map.setMapOperationState(MapState.STATE_HANDY_PAT_COLLECT)
        // The WGS84 point is converted to the map's coordinates once; the same converted point is
        // tapped and later passed to openMedia.
        val point = MapManager.mapView!!.fromWgs84(MapPos(113.264, 23.129))
        ScreensTestSupport.tapMap(point)
        AppDriver.waitFor(500) { false }
        // Confirming the picked point is what opens the handy-pat sheet that is looked up next.
        main.findViewById<View>(R.id.edit_confirm).performClick()
        val handyPat = ScreensTestSupport.waitFor("the handy-pat sheet") { ScreensTestSupport.find(HandyPatFragment::class.java, main.supportFragmentManager) }

        // The photo comes back from the camera with its position and bearing.
        val photo = File(tmp.newFolder("camera"), "IMG_0001.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        handyPat.openMedia(1, 9, PointGeometry(point))
        // The shot's latitude and longitude strings match the tapped point, 23.129 and 113.264.
        val shot = ImageAndVideoBean(
            AddressInfoBean(
                Uri.fromFile(photo), "23.129", "113.264", "45", "0", "0", TimeUtils.getNowString(),
                ScreensTestSupport.ACCOUNT, "", "45", "4.0", "12", "3", "2", "10", ""
            ), "camera", "2", "随手拍", 1, photo.name, "随手拍"
        )
        // The result is delivered directly with RESULT_OK and an intent that carries the single
        // shot, so no camera screen runs.
        @Suppress("DEPRECATION")
        handyPat.onActivityResult(236, Activity.RESULT_OK, Intent()
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 0)
            .putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT_IMAGE, arrayListOf(shot)))
        // waitFor needs a non-null value: true.takeIf gives true once at least one media row
        // exists and null until then.
        ScreensTestSupport.waitFor("the photo to be stored") {
            true.takeIf { GeoDaoManager.getDaoSession().geoMediaTableBeanDao.count() > 0 }
        }

        // The !! fails the test if the data manager holds no handy-pat tab fragment.
        val handyPats = ScreensTestSupport.find(DataManageHandyPatFragment::class.java, openDataManager().childFragmentManager)!!
        val listed = ScreensTestSupport.waitFor("the handy-pat list") {
            // An empty list maps to null, so waitFor keeps running the app until items are loaded.
            handyPats.dataManageHandyPatAdapter.data.takeIf { it.isNotEmpty() }
        }
        assertEquals(1, listed.size)
        val item: DataManageHandyPatBean = listed[0]
        // Named and dated from the shoot time the point was stored with.
        assertEquals("随手拍" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")), item.name!!.substring(0, 11))
        // The first ten characters are the yyyy-MM-dd date.
        assertEquals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")), item.time!!.substring(0, 10))
        // Only the file name is compared, so the list may store the photo under another folder.
        assertEquals(photo.name, File(item.imgPath!!).name)
    }
}
