package com.zalnero.geoartery.page.monitor

import androidx.recyclerview.widget.RecyclerView
import com.zalnero.business.page.monitor.BaseMonitorAdapter
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 监控 (MonitorActivity): nothing in the app opens it (the map's menu handler would for
 * MAP_MENU_CAMERA, but the app's menu filter never offers that entry), so the test starts it as
 * that handler does. The user's cameras are listed, an offline one is refused, and an online one
 * opens its details as the server holds them, with the control pad of a camera that can be steered
 * (the live video is not played here).
 */
@RunWith(RobolectricTestRunner::class)
class MonitorActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun listsTheUsersCamerasAndOpensAnOnlineOnesDetails() {
        val main = session.openMap()
        MonitorActivity.startActivity(main)
        val screen = AppDriver.awaitStarted(MonitorActivity::class.java)!!

        val list = screen.findViewById<RecyclerView>(R.id.rvMonitor)
        val adapter = list.adapter as BaseMonitorAdapter
        ScreensTestSupport.waitFor("the camera list") { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("CAM001" to "东村", "CAM002" to "西村"), adapter.data.map { it.CameraCode to it.CameraXzqmc })
        fun row(code: String) = ScreensTestSupport.waitFor("the $code row") {
            list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.CameraCode == code })
        }.itemView

        row("CAM001").performClick()
        assertEquals("该摄像头离线中，暂不能观看~", ScreensTestSupport.waitFor("the refusal") { AppDriver.latestToast() })
        assertNull(shadowOf(screen).nextStartedActivity)

        row("CAM002").performClick()
        val details = AppDriver.awaitStarted(MonitorDetailsActivity::class.java)!!
        ScreensTestSupport.waitFor("the camera's details") {
            details.findViewById<android.widget.TextView>(R.id.tvMonitorDetailsName).text.takeIf { it.isNotEmpty() }
        }
        val shown = AppDriver.visibleTexts(details)
        assertTrue(shown.toString(), shown.containsAll(listOf("CAM002", "西村二号塔", "DH-SD6C", "枪形", "大华", "xcjk")))
        // It can be steered: the control pad shows.
        assertTrue(shown.toString(), shown.containsAll(listOf("上", "下", "左", "右", "放大", "缩小")))
    }
}
