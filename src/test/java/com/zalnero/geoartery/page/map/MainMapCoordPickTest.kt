package com.zalnero.geoartery.page.map

import android.widget.TextView
import com.zalnero.android.core.core.MapPos
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.map.MapManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 坐标拾取 from the map's layer menu: the tapped position shows in the pick panel. */
@RunWith(RobolectricTestRunner::class)
class MainMapCoordPickTest {

    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    @Test
    @Config(qualifiers = "de") // a device whose numbers have a decimal comma
    fun tappedPositionShowsOnADeviceWritingDecimalCommas() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        ScreensTestSupport.mapMenu(ScreensTestSupport.mapPage(main), R.id.tv_zbsq)

        ScreensTestSupport.tapMap(MapManager.mapView!!.fromWgs84(MapPos(113.30, 23.05)))
        val x = ScreensTestSupport.waitFor("the picked position") {
            main.findViewById<TextView>(R.id.pop_x).text.toString().ifEmpty { null }
        }
        assertEquals("经度：113.3", x)
        assertEquals("纬度：23.05", main.findViewById<TextView>(R.id.pop_y).text.toString())
    }
}
