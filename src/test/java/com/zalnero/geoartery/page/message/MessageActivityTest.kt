package com.zalnero.geoartery.page.message

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.android.map.MapView
import com.zalnero.business.page.message.BaseMessageAdapter
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 我的消息: a task message the server pushes over its websocket is stored for the signed-in user,
 * announced in a notification, and listed on the message screen that notification opens; tapping
 * it opens the task screen on its project, which sets up its map without the main map.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    @Test
    fun aPushedTaskMessageIsNotifiedAndListed() {
        val map = Robolectric.buildActivity(MainMapActivity::class.java, session.next).setup()
        val notices = shadowOf(AppDriver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notice = ScreensTestSupport.waitFor("the push's notification", 60_000) { notices.allNotifications.firstOrNull() }
        assertEquals("违规建房", notice.extras.getCharSequence("android.title").toString())

        val screen = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(notice.contentIntent).savedIntent)
            .setup().get()
        val rows = ScreensTestSupport.waitFor("the message rows") {
            (screen.findViewById<RecyclerView?>(R.id.rvMessageSetting)?.adapter as BaseMessageAdapter?)?.data?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("rcxs202405060002" to "cunji01"), rows.map { it.taskNumber to it.userId })
        assertEquals("东村北侧耕地上新建简易房", rows[0].taskRemark)

        // Tapping it opens the task screen on the layer of the message's project.
        val list = screen.findViewById<RecyclerView>(R.id.rvMessageSetting)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val task = ScreensTestSupport.nextScreen(screen)
        assertEquals(TaskActivity::class.java.name, task.component!!.className)
        assertEquals("日常巡查", task.getStringExtra("layerName"))

        // The notification's intent has ended the main map; the task screen sets up its own map
        // without it, and nothing it starts throws.
        map.destroy()
        val thrown = CopyOnWriteArrayList<String>()
        val crashes = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> thrown.add(e.toString()); crashes?.uncaughtException(t, e) }
        val taskScreen = Robolectric.buildActivity(TaskActivity::class.java, task).setup().get()
        val taskMap = ScreensTestSupport.waitFor("the task screen's map") { taskScreen.findViewById<ViewGroup>(R.id.mapview_container).getChildAt(0) as MapView? }
        ScreensTestSupport.waitFor("its task layer") { MapTools.getLayer(taskMap, "日常巡查") }
        AppDriver.waitFor(2_000) { false }
        assertEquals(listOf<String>(), thrown)
    }
}
