package com.zalnero.geoartery.page.todo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.media.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A clue waiting for rectification (线索整改): the village head fills 整改情况, has a rectification
 * photo (its row still takes more), and 整改上报 uploads both (appXczgReportTaskResult); the
 * server moves the case on to 整改确认 holding them.
 */
@RunWith(RobolectricTestRunner::class)
class TodoFormFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    @Test
    fun rectificationWithAPhotoIsUploadedAndMovesTheCaseToConfirmation() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        // 整改照片 (photo type 3), stored as the in-app camera stores a form photo.
        ScreensTestSupport.storePhoto("rectified.jpg", "case-002", "proj-rcxc", "日常巡查", 3, "整改照片", 2)

        AppRouter.autoRouteToDetail(main, "proj-rcxc", "case-002")
        assertTrue(AppDriver.waitFor(30_000) { AppDriver.viewWithText("立即处理") != null })
        AppDriver.viewWithText("立即处理")!!.performClick()
        val detail = main.supportFragmentManager.fragments.first { it is TodoDetailFragment }
        val form = detail.childFragmentManager.fragments.first { it is TodoFormFragment }
        val rows = form.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.waitFor { AppDriver.editTextWithHint("请填写整改情况") != null })
        AppDriver.editTextWithHint("请填写整改情况")!!.setText("简易房已拆除，复耕完成")
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // The photo row, refreshed when its stored photo loaded, still opens the camera from its add tile.
        val photoRow = ScreensTestSupport.waitFor("the photo loaded") { AppDriver.viewWithText("1/4") }.parent as View
        photoRow.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        assertEquals(CameraActivity::class.java.name, ScreensTestSupport.nextScreen(main).component?.className)
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("整改上报") != null })
        AppDriver.viewWithText("整改上报")!!.performClick()

        assertTrue(AppDriver.waitFor(60_000) { session.server.record("cases", "case-002")!!.contains("简易房已拆除，复耕完成") })
        val held = JsonParser.parseString(session.server.record("cases", "case-002")).asJsonObject
        assertEquals("act-rc-qr", held.get("activityid").asString)
        val images = held.getAsJsonArray("_zgImages")
        assertEquals(1, images.size())
        assertEquals("rectified.jpg", images[0].asJsonObject.get("filename").asString)
    }
}
