package com.zalnero.geoartery.page.task.taskreceived

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog.TaskReceivedFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The project's task list (待领取) against the business server replacement, and its filter dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TaskReceiveFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun listShowsTheProjectsTasksAndTheProblemTypeFilterNarrowsIt() {
        val main = session.openMap()
        AppRouter.routeToTaskActivity(main, "专项核查", "proj-zxhc")
        val screen = AppDriver.awaitStarted(TaskActivity::class.java)!!
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_task_receive)
        // Rows loaded (the adapter adds a load-more row of its own)
        val rows = { (list.adapter as TaskReceiveAdapter?)?.data?.size }

        // The town user sees the five unreceived tasks of the project in its region.
        assertTrue(AppDriver.waitFor { rows() == 5 })

        // Filter on 问题类型 = 耕地撂荒 (01), picked from the dictionary as a person does.
        screen.findViewById<View>(R.id.search_filter).performClick()
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("请选择问题类型") != null })
        AppDriver.viewWithText("请选择问题类型")!!.performClick()
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("耕地撂荒") != null })
        AppDriver.viewWithText("耕地撂荒")!!.performClick()
        assertNotNull(AppDriver.viewWithText("确定"))
        AppDriver.viewWithText("确定")!!.performClick()

        assertTrue(AppDriver.waitFor { rows() == 2 })

        // The project title opens the task centre, which lists the user's task projects.
        screen.findViewById<View>(R.id.tv_task_project_title).performClick()
        assertTrue(AppDriver.waitFor { AppDriver.viewWithText("任务中心") != null && AppDriver.viewWithText("日常巡查") != null })
    }

    @Test
    fun theFilterDialogComesBackForItsLayerWhenTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TaskReceivedFilterDialog.newInstance("专项核查", 2, mutableListOf()).show(host.get().supportFragmentManager, "filter")
        ShadowLooper.idleMainLooper()
        // The device is rotated while the filter shows.
        host.recreate()
        ShadowLooper.idleMainLooper()
        val restored = host.get().supportFragmentManager.findFragmentByTag("filter") as TaskReceivedFilterDialog
        assertEquals("专项核查", restored.layerName)
        assertEquals("退回任务", restored.binding.tvReturnContent.text.toString())
        assertTrue(restored.taskReceivedFilterAdapter.data.isNotEmpty()) // the layer's filters
    }
}
