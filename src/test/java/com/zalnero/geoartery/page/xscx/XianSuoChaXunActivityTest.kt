/*
 * Opens the clue query screen from the map activity's shortcut and waits for its own map and its
 * count header. It then narrows the list through two-level dropdowns, checking the count at each
 * step. The remaining row is tapped, and the intent it starts is handed back to the same map
 * activity through newIntent, where the clue's detail must show without an action button. The
 * second test counts orientation-sensor listeners before the screen opens, after it opens and
 * after it is destroyed.
 */
package com.zalnero.geoartery.page.xscx

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.dialog.dropdrown.pojo.DropdownItemObject
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.todo.TodoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

/**
 * 线索查询 from the home shortcut: the town head sees the clues of the town, 流程节点 未处置 leaves
 * the open ones, 问题类型 narrows them to one, and tapping it shows that clue view-only.
 */
@RunWith(RobolectricTestRunner::class)
class XianSuoChaXunActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun aProblemTypeNarrowsTheCluesAndAClueOpensViewOnly() {
        // Keeps the controller rather than only the activity, because the detail intent is later
        // delivered to this same instance through newIntent.
        val mainController = Robolectric.buildActivity(MainMapActivity::class.java, session.next).setup()
        val main = mainController.get()
        // The shortcut may appear only once the map page has loaded, so the wait polls until the
        // view exists and isShown is true.
        val shortcut = ScreensTestSupport.waitFor("the 线索查询 shortcut") { main.findViewById<View?>(R.id.rl_xscx)?.takeIf { it.isShown } }
        shortcut.performClick()
        val xscx = Robolectric.buildActivity(XianSuoChaXunActivity::class.java, ScreensTestSupport.nextScreen(main)).setup().get()
        // The screen's own map is created.
        assertTrue(AppDriver.waitFor(30_000) { xscx.findMapView() != null })

        val list = xscx.findViewById<RecyclerView>(R.id.recyclerView)
        // A local function rather than a value, so each call reads the adapter's data as it stands
        // after filtering.
        fun rows() = (list.adapter as BaseQuickAdapter<*, *>).data.size
        // The four clues reported in the town (the closed one included).
        assertTrue(AppDriver.waitFor(30_000) { "问题浏览(4)" in AppDriver.visibleTexts(xscx) })
        assertEquals(4, rows())

        // Finds the dropdown entry whose DropdownItemObject text matches and fires
        // performItemClick with that entry's view, as a tap would. first throws if no entry has
        // the text.
        fun pick(rows: ListView, text: String) {
            val pos = (0 until rows.adapter.count).first { (rows.adapter.getItem(it) as DropdownItemObject).text == text }
            rows.performItemClick(rows.adapter.getView(pos, null, rows), pos, pos.toLong())
        }
        // 流程节点 → 未处置 → 未处置: the three clues still in their flows
        xscx.findViewById<View>(R.id.btnLcjd).performClick()
        // The dropdown has two levels: the single-row list picks the group and the double-row list
        // picks the value in it. Both picks are needed before the header drops from 4 to 3.
        pick(xscx.findViewById<View>(R.id.lvLcjd).findViewById(R.id.lvSingleRow), "未处置")
        pick(xscx.findViewById<View>(R.id.lvLcjd).findViewById(R.id.lvDoubleRow), "未处置")
        assertTrue(AppDriver.waitFor(30_000) { "问题浏览(3)" in AppDriver.visibleTexts(xscx) })

        // 问题类型 → 违规建房
        xscx.findViewById<View>(R.id.btnWtlx).performClick()
        pick(xscx.findViewById<View>(R.id.lvWtlx).findViewById(R.id.lvSingleRow), "违规建房")
        assertTrue(AppDriver.waitFor(30_000) { "问题浏览(1)" in AppDriver.visibleTexts(xscx) })
        assertEquals(1, rows())
        assertTrue(AppDriver.visibleTexts(xscx).any { it.contains("问题：违规建房") })

        // Tapping the clue brings the map forward with its detail, view-only.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // RecyclerView creates view holders only after measure and layout, so without this pass
        // findViewHolderForAdapterPosition(0) would return null.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = ScreensTestSupport.nextScreen(xscx)
        // The started intent names the fragment to show in "clazz" and the clue in "id", so the
        // row opens the detail on the map rather than in a screen of its own.
        assertEquals(TodoDetailFragment::class.java.name, toDetail.getStringExtra("clazz"))
        assertEquals("case-002", toDetail.getStringExtra("id"))
        // Delivers the intent to the existing map activity, which then shows the detail fragment.
        // The text check confirms that clue case-002 loaded.
        mainController.newIntent(toDetail)
        assertTrue(AppDriver.waitFor(30_000) { "东村北侧耕地上新建简易房" in AppDriver.visibleTexts(main) })
        // The absence of the 立即处理 button is what marks the detail as view-only.
        assertFalse("立即处理" in AppDriver.visibleTexts(main))
    }

    @Test
    fun closingTheScreenStopsItsMapCompass() {
        // Registers an orientation sensor on the shadow SensorManager so the screen's compass has
        // a sensor to listen to.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        val main = Robolectric.buildActivity(MainMapActivity::class.java, session.next).setup().get()
        ScreensTestSupport.mapPage(main)
        ScreensTestSupport.waitFor("the 线索查询 shortcut") { main.findViewById<View?>(R.id.rl_xscx)?.takeIf { it.isShown } }.performClick()
        // Counted after the map page is up, so listeners held by the map activity are excluded and
        // only the new screen's listener is measured.
        val before = sensors.listeners.size
        val xscx = Robolectric.buildActivity(XianSuoChaXunActivity::class.java, ScreensTestSupport.nextScreen(main)).setup()
        assertTrue(AppDriver.waitFor(30_000) { sensors.listeners.size == before + 1 })
        // Driving the lifecycle through to destroy must bring the count back to the baseline,
        // meaning exactly the one added listener is removed.
        xscx.pause().stop().destroy()
        assertEquals(before, sensors.listeners.size)
    }
}
