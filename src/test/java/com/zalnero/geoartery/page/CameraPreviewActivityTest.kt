package com.zalnero.geoartery.page

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.PlatformNetwork
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.CameraInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The camera page's control pad (CameraPreviewActivity), opened from the map's camera list as the
 * app opens it: each press reaches the camera platform (its stand-in, through the device's network)
 * as a start (action 0) and a stop (action 1), a zoom at speed 100; a command the platform refuses
 * shows its reason.
 */
@RunWith(RobolectricTestRunner::class)
class CameraPreviewActivityTest {

    @get:Rule(order = 0)
    val network = PlatformNetwork()

    @get:Rule(order = 1)
    val session = ScreensTestSupport.Session("xianji01", "Xj@123456")

    @Test
    fun thePadSteersTheCameraThroughThePlatform() {
        val map = ScreensTestSupport.mapPage(session.openMap())
        ScreensTestSupport.tap("取消") // the map's location prompt
        ScreensTestSupport.mapMenu(map, R.id.tv_camera)
        ScreensTestSupport.tap("西村二号塔")
        val page = AppDriver.awaitStarted(CameraPreviewActivity::class.java)!!
        val received = network.platform!!.received
        val toasts = ShadowToast.shownToastCount()

        AppDriver.touch(page.findViewById(R.id.img_up), 1f, 1f) // a finger's press and lift: the release follows later
        AppDriver.waitFor { received.size == 2 }
        ScreensTestSupport.tap("放大")
        AppDriver.waitFor { received.size == 4 }
        assertEquals(listOf("CAM002 UP action 0 speed 50", "CAM002 UP action 1 speed 50", "CAM002 ZOOM_IN action 0 speed 100", "CAM002 ZOOM_IN action 1 speed 100"), received)
        assertEquals(toasts, ShadowToast.shownToastCount())

        // 上 tapped, then 左 within the 600 ms that hold back the first stop: both get their stop
        AppDriver.touch(page.findViewById(R.id.img_up), 1f, 1f)
        AppDriver.touch(page.findViewById(R.id.img_left), 1f, 1f)
        AppDriver.waitFor { received.size == 8 }
        assertEquals(
            listOf("CAM002 LEFT action 0 speed 50", "CAM002 LEFT action 1 speed 50", "CAM002 UP action 0 speed 50", "CAM002 UP action 1 speed 50"),
            received.drop(4).sorted()
        )

        // a camera listed without its id: the platform refuses to steer it, and the page shows why
        val camera = GsonUtils.fromJson(page.intent.getStringExtra("data"), CameraInfoBean::class.java)
        AppRouter.routeToCameraPreview(page, GsonUtils.toJson(camera.copy(deviceId = "")))
        AppDriver.awaitStarted(CameraPreviewActivity::class.java)!!.findViewById<View>(R.id.tv_zoom_in).performClick()
        assertTrue(AppDriver.waitFor { AppDriver.latestToast() == "未指定摄像头（cameraIndexCode 为空）" })
    }
}
