/*
 * Signs in as a village chief, opens the main map and waits until the map view exists and the page
 * has picked its region code. It then centres the map on a plot and fakes a finger tap there with
 * a down and an up touch event. The detail sheet is found by its tag, and its adapter rows are
 * checked once the chiefs' names have arrived from the server.
 */
package com.zalnero.geoartery.dialog

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.android.core.core.MapPos
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.map.MapManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A plot tapped on the village chief's map: its detail shows what the server holds for it, the
 * chiefs responsible for it included.
 */
@RunWith(RobolectricTestRunner::class)
class JkmDetailFragmentTest {

    /**
     * The server is started before each test and stopped after it, and this account is signed in,
     * so openMap starts the screen the login chose.
     */
    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    @Test
    fun aTappedPlotShowsItsChiefs() {
        val main = session.openMap()
        // waitFor needs a non-null value: takeIf yields null until both the map view and the
        // region code are there, and waitFor fails after 30 s.
        ScreensTestSupport.waitFor("the village's plots") {
            main.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().firstOrNull()
                ?.takeIf { MapManager.mapView != null && it.selectXzqCode.isNotEmpty() }
        }
        // A probe that never succeeds just runs the app's looper and clock for the full 2 s.
        AppDriver.waitFor(2_000) { false }

        // The map brought over plot GD0001 (data.json), then a tap where it shows the plot.
        val mapView = MapManager.mapView!!
        val plot = MapPos(113.3046, 23.05845)
        // Centring on the plot first puts it on screen, so mapToScreen gives pixel coordinates
        // inside the view.
        mapView.setFocusPos(plot, 0f)
        AppDriver.waitFor(500) { false }
        val at = mapView.mapToScreen(plot)
        // Both events share one down time and are 50 ms apart, so the pair is a short press at a
        // single point.
        val down = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))

        val detail = ScreensTestSupport.waitFor("the plot's detail") {
            main.supportFragmentManager.findFragmentByTag("JkmDetailFragment")?.view
        }
        // A lambda rather than a value, so each check reads the adapter's current rows, which fill
        // in after the server answers.
        val rows = { (detail.findViewById<RecyclerView>(R.id.recycler_jkm_detail).adapter as JkmDetailFragment.JkmDetailAdapter).data }
        assertTrue(AppDriver.waitFor(30_000) { JkmDetailFragment.JkmDetailListBean("村级田长", "李村田") in rows() })
        // The rows' own text is the failure message, so a mismatch shows what the sheet actually
        // listed.
        assertTrue(rows().toString(), rows().containsAll(listOf(
            JkmDetailFragment.JkmDetailListBean("标识码", "GD0001"),
            JkmDetailFragment.JkmDetailListBean("镇级田长", "张镇田"),
            JkmDetailFragment.JkmDetailListBean("县级田长", "赵县审"))))
    }
}
