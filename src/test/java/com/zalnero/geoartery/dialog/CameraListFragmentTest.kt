package com.zalnero.geoartery.dialog

import android.view.View
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 摄像头 in the map's layer menu, for a user given the camera menu (the county chief): the sheet
 * lists the cameras of the user's region as the camera platform answers them.
 */
@RunWith(RobolectricTestRunner::class)
class CameraListFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session("xianji01", "Xj@123456")

    @Test
    fun theLayerMenuListsTheCamerasOfTheUsersRegion() {
        val map = ScreensTestSupport.mapPage(session.openMap())
        ScreensTestSupport.tap("取消") // the map's location prompt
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
