package com.zalnero.geoartery.page.map

import android.view.View
import android.widget.EditText
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 距离测量 and 面积测量 from the map's layer menu: the points tapped on the map are measured on
 * the drawing's label, and leaving the tool takes the drawing off the map; 坐标定位 asks again for a
 * coordinate that is no number.
 */
@RunWith(RobolectricTestRunner::class)
class MainMapMeasureTest {

    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    /** Taps the map at each longitude and latitude. */
    private fun tapAll(vararg lonLat: Pair<Double, Double>) =
        lonLat.forEach { ScreensTestSupport.tapMap(MapManager.mapView!!.fromWgs84(MapPos(it.first, it.second))) }

    /** The label the renderer draws on the drawing of [layerName]. */
    private fun label(layerName: String): String {
        val layer = MapTools.getLayer(MapManager.mapView!!, layerName) as EditableVectorLayer
        val labels = layer.vectorElementSymbolizationListener.onAddRendererElement(
            layer.dataSource, layer.selectedVectorElement, VectorElementVector()
        )
        return (labels[0] as Text).text
    }

    @Test
    fun tappedPointsAreMeasuredAndLeavingTheToolTakesTheDrawingOff() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        val map = ScreensTestSupport.mapPage(main)

        // Two legs: 0.004° along the 23.05° parallel, then 0.003° north, measured on the ellipsoid.
        ScreensTestSupport.mapMenu(map, R.id.tv_jlcl)
        tapAll(113.30 to 23.05, 113.304 to 23.05, 113.304 to 23.053)
        assertEquals("742.17m\n0.74km", label("memory_draw_line"))

        main.findViewById<View>(R.id.ivMapStateBack).performClick()
        assertNull(MapTools.getLayer(MapManager.mapView!!, "memory_draw_line"))

        // The quadrangle those legs span, its area on the ellipsoid.
        ScreensTestSupport.mapMenu(map, R.id.tv_mjcl)
        tapAll(113.30 to 23.05, 113.304 to 23.05, 113.304 to 23.053, 113.30 to 23.053)
        assertEquals("136194.22㎡\n0.14k㎡\n204.29亩", label("memory_draw_polygon"))

        // 坐标定位 from the same menu: a longitude that is no number is asked for again
        main.findViewById<View>(R.id.ivMapStateBack).performClick()
        fun field(id: Int) = ScreensTestSupport.waitFor("the coordinate dialog") { AppDriver.shownView { it.id == id } as EditText? }
        ScreensTestSupport.mapMenu(map, R.id.tv_zbdw)
        field(R.id.etLocX).setText("-")
        field(R.id.etLocY).setText("23.05")
        ScreensTestSupport.tap("定位")
        assertTrue(AppDriver.waitFor { AppDriver.latestToast() == "请正确输入经度坐标" })

        AppDriver.waitFor(1_000) { false } // 定位 takes no second tap within half a second
        field(R.id.etLocX).setText("113.30")
        ScreensTestSupport.tap("定位")
        assertTrue(AppDriver.waitFor { AppDriver.shownView { it.id == R.id.btnLoc } == null })
    }
}
