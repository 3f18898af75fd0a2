package com.zalnero.geoartery.page.todo

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/**
 * A case waiting for review (线索审核) opened from the to-do list's route: its form, rendered from
 * the server's TodoTaskDetail configuration, refuses 通过 while the required opinion is empty and
 * submits it once filled.
 */
@RunWith(RobolectricTestRunner::class)
class TodoDetailFragmentTest {

    private val server = ScreensTestSupport.startServer(Files.createTempDirectory("store").toFile())

    @After
    fun stop() = server.stop()

    private fun editTextWithHint(hint: String): EditText? {
        var found: EditText? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is EditText && v.hint?.toString() == hint) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        AppDriver.rootViews().reversed().forEach { walk(it) }
        return found
    }

    @Test
    fun reviewFormRefusesAnEmptyRequiredOpinionAndSubmitsAFilledOne() {
        val main = Robolectric.buildActivity(MainMapActivity::class.java, ScreensTestSupport.signIn(server, "xianji01", "Xj@123456"))
            .setup().get()
        AppRouter.autoRouteToDetail(main, "proj-rcxc", "case-001")
        assertTrue(AppDriver.waitFor(30_000) { AppDriver.viewWithText("立即处理") != null })
        AppDriver.viewWithText("立即处理")!!.performClick()
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("通过") != null && editTextWithHint("请输入审核意见") != null })

        AppDriver.viewWithText("通过")!!.performClick()
        assertTrue(AppDriver.waitFor { AppDriver.latestToast() == "审核意见不能为空" })
        assertFalse(server.record("cases", "case-001")!!.contains("情况属实"))

        editTextWithHint("请输入审核意见")!!.setText("情况属实，请村级整改")
        AppDriver.viewWithText("通过")!!.performClick()
        assertTrue(AppDriver.waitFor(30_000) { server.record("cases", "case-001")!!.contains("情况属实，请村级整改") })
        assertEquals(false, server.record("cases", "case-001")!!.contains("\"activityid\":\"act-rc-sh\""))
    }
}
