package com.zalnero.geoartery.page.todo

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A case waiting for review (线索审核) opened from the to-do list's route: its form, rendered from
 * the server's TodoTaskDetail configuration, refuses 通过 while the required opinion is empty and
 * submits it once filled; 退回 at review sends a case back to the stage before.
 */
@RunWith(RobolectricTestRunner::class)
class TodoDetailFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session("xianji01", "Xj@123456")

    @Test
    fun reviewFormRefusesAnEmptyRequiredOpinionAndSubmitsAFilledOne() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        AppRouter.autoRouteToDetail(main, "proj-rcxc", "case-001")
        assertTrue(AppDriver.waitFor(30_000) { AppDriver.viewWithText("立即处理") != null })
        AppDriver.viewWithText("立即处理")!!.performClick()
        // The action buttons close the form: bring them on screen.
        val detail = main.supportFragmentManager.fragments.first { it is TodoDetailFragment }
        val form = detail.childFragmentManager.fragments.first { it is TodoFormFragment }
        val rows = form.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.waitFor { (rows.adapter?.itemCount ?: 0) > 0 })
        fun toButtons() = rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        toButtons()
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("通过") != null })

        AppDriver.viewWithText("通过")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("审核意见不能为空", AppDriver.latestToast())
        assertFalse(session.server.record("cases", "case-001")!!.contains("情况属实"))

        rows.scrollToPosition(0)
        assertTrue(AppDriver.waitFor { AppDriver.editTextWithHint("请输入审核意见") != null })
        AppDriver.editTextWithHint("请输入审核意见")!!.setText("情况属实，请村级整改")
        toButtons()
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("通过") != null })
        AppDriver.viewWithText("通过")!!.performClick()
        assertTrue(AppDriver.waitFor(30_000) { session.server.record("cases", "case-001")!!.contains("情况属实，请村级整改") })
        // Passed review: the case moved on from 线索审核 with the opinion recorded.
        val held = JsonParser.parseString(session.server.record("cases", "case-001")).asJsonObject
        assertEquals("情况属实，请村级整改", held.get("lclzczryj").asString)
        assertNotEquals("act-rc-sh", held.get("activityid").asString)
    }

    @Test
    fun aReturnAtTheSecondStageSendsTheCaseToTheStageBefore() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        AppRouter.autoRouteToDetail(main, "proj-zxhc", "case-003")
        // the info shows the conclusion (hcjl 1) by its dictionary text
        assertTrue(AppDriver.waitFor(30_000) { AppDriver.viewWithText("属实") != null && AppDriver.viewWithText("立即处理") != null })
        AppDriver.viewWithText("立即处理")!!.performClick()
        val detail = main.supportFragmentManager.fragments.first { it is TodoDetailFragment }
        val rows = detail.childFragmentManager.fragments.first { it is TodoFormFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.waitFor { AppDriver.editTextWithHint("请输入审核意见") != null })
        AppDriver.editTextWithHint("请输入审核意见")!!.setText("举证不足")
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("退回") != null })
        AppDriver.viewWithText("退回")!!.performClick()
        assertTrue(AppDriver.waitFor(30_000) { session.server.record("cases", "case-003")!!.contains("举证不足") })
        // back from 县级审核 to 核查举证, which no role handles: it leaves the reviewer's to-do
        val held = JsonParser.parseString(session.server.record("cases", "case-003")).asJsonObject
        assertEquals("act-zx-jz", held.get("activityid").asString)
        assertFalse(held.has("_handler"))
    }
}
