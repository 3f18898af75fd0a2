package com.zalnero.geoartery.page.map

import android.view.View
import com.zalnero.geoartery.R
import com.zalnero.geoartery.dialog.MainMapMenuFragment
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 影像图 and 电子地图 in the map's layer menu: each shows its one of the server's two base maps
 * (天地图影像, 电子地图) and hides the other.
 */
@RunWith(RobolectricTestRunner::class)
class MainMapBaseMapTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    /** Whether 天地图影像 and 电子地图 are shown, once the map holds both. */
    private fun shown() = listOf("天地图影像", "电子地图").map { name ->
        ScreensTestSupport.waitFor("the base map $name") { MapTools.getTileLayer(MapManager.mapView!!, name) }.isVisible
    }

    @Test
    fun eachBaseMapButtonShowsItsMapAndHidesTheOther() {
        val map = ScreensTestSupport.mapPage(session.openMap())
        ScreensTestSupport.tap("取消") // the map's location prompt
        assertEquals(listOf(true, false), shown())

        ScreensTestSupport.mapMenu(map, R.id.img_layer_2d)
        assertEquals(listOf(false, true), shown())

        val menu = map.childFragmentManager.fragments.filterIsInstance<MainMapMenuFragment>().first { it.view != null }
        menu.requireView().findViewById<View>(R.id.img_layer_yx).performClick()
        assertEquals(listOf(true, false), shown())
    }
}
