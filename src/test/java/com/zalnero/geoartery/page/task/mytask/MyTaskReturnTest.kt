/*
 * Receives zx-task-005 and opens TaskActivity on its local tab. It finds the MyTaskItemFragmentV2
 * whose EXTRA_TAG is TAG_WHC, waits until that task is its only row, then selects all, returns and
 * confirms. It then checks that the local feature is gone and that the server record is
 * "unreceived" with no receiver. It also checks that the list is empty and that the 待领取 tab lists
 * the project's five unreceived tasks again.
 */
package com.zalnero.geoartery.page.task.mytask

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveAdapter
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveViewModel
import com.zalnero.map.MapManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 我的任务 → 未调查 → 退回: a received task goes back to the server's unreceived list, and its local
 * feature is gone.
 */
@RunWith(RobolectricTestRunner::class)
class MyTaskReturnTest {

    @get:Rule
    val session = ScreensTestSupport.Session()
    private val layer = "专项核查"
    private val projId = "proj-zxhc"
    /**
     * Another task than the report and export tests use, so its return leaves zx-task-001
     * unchanged.
     */
    private val taskId = "zx-task-005"

    @Test
    fun aReturnedTaskIsUnreceivedAgainAndItsLocalFeatureIsGone() {
        val main = session.openMap()
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })
        TaskReceiveViewModel().receiveTask(main, mutableListOf(taskId), mutableListOf(), projId, layer)
        assertTrue(AppDriver.waitFor(30_000) { FcsHandleHelper.getFeature(taskId, layer) != null })

        AppRouter.routeToTaskActivity(main, layer, projId, TaskActivity.TAB_TASK_LOCAL)
        val screen = AppDriver.awaitStarted(TaskActivity::class.java)!!
        // The local tab holds more than one item fragment; only the one tagged 未调查 whose view
        // exists is taken.
        val page = ScreensTestSupport.waitFor("the 未调查 page") {
            screen.taskLocalFragment?.childFragmentManager?.fragments?.filterIsInstance<MyTaskItemFragmentV2>()
                ?.firstOrNull { it.arguments?.getString(MyTaskItemFragmentV2.EXTRA_TAG) == TaskTag.TAG_WHC.value && it.view != null }
        }
        // A lambda, so each wait re-reads the adapter and sees the list after it reloads.
        val rows = { (page.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as MyTaskItemAdapterV2).data }
        // Comparing with listOf(taskId) demands exactly this one row.
        assertTrue(AppDriver.waitFor { rows().map { it.featureModel.attributes["id"] } == listOf(taskId) })

        page.requireView().findViewById<View>(R.id.llSelectAll).performClick()
        // Select-all first, so the return acts on the selected row.
        page.requireView().findViewById<View>(R.id.tvReturn).performClick()
        // The return asks for confirmation before it runs.
        ScreensTestSupport.waitFor("the confirmation") { AppDriver.viewWithText("确定") }.performClick()

        // Removing the feature is asynchronous; waiting up to 30 s.
        assertTrue(AppDriver.waitFor(30_000) { FcsHandleHelper.getFeature(taskId, layer) == null })
        val held = JsonParser.parseString(session.server.record("tasks", taskId)).asJsonObject
        assertEquals("unreceived", held.get("_state").asString)
        // The server drops the receiver field when the task goes back.
        assertFalse(held.has("_receiver"))
        assertTrue(AppDriver.waitFor { rows().isEmpty() })

        // 待领取 lists it again: the project's five unreceived tasks.
        screen.findViewById<View>(R.id.tv_tab_server_receive).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_task_receive)
        // The adapter is cast as nullable because the tab may not have set it yet when the wait
        // first checks.
        assertTrue(AppDriver.waitFor { (list.adapter as TaskReceiveAdapter?)?.data?.size == 5 })
    }
}
