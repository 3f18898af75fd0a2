package com.zalnero.geoartery.dialog

import android.view.View
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.map.MapManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/**
 * 摄像头 in the map's layer menu, for a user given the camera menu (the county chief): the sheet
 * lists the cameras of the user's region as the camera platform answers them.
 */
@RunWith(RobolectricTestRunner::class)
class CameraListFragmentTest {

    private val server = ScreensTestSupport.startServer(Files.createTempDirectory("store").toFile())

    @After
    fun stop() = server.stop()

    @Test
    fun theLayerMenuListsTheCamerasOfTheUsersRegion() {
        val main = Robolectric.buildActivity(MainMapActivity::class.java, ScreensTestSupport.signIn(server, "xianji01", "Xj@123456"))
            .setup().get()
        val map = ScreensTestSupport.waitFor("the map") {
            main.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().firstOrNull()?.takeIf { MapManager.mapView != null }
        }
        AppDriver.waitFor(3_000) { false } // the menu takes no second tap within a second
        ScreensTestSupport.tap("图层")
        val menu = ScreensTestSupport.waitFor("the layer menu") {
            map.childFragmentManager.fragments.filterIsInstance<MainMapMenuFragment>().firstOrNull { it.view != null }
        }
        val entry = menu.requireView().findViewById<View>(R.id.tv_camera)
        assertEquals(View.VISIBLE, entry.visibility)

        entry.performClick()
        assertTrue(AppDriver.waitFor(30_000) { "摄像头列表(2)" in AppDriver.visibleTexts() })
        assertTrue(AppDriver.visibleTexts().containsAll(listOf("东村一号塔", "设备Id：CAM001", "西村二号塔", "设备Id：CAM002")))
    }
}
