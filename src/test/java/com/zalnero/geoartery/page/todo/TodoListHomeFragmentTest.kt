package com.zalnero.geoartery.page.todo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The to-do sheet: the 待办 badge shows the server's count for the user, and the list and the map's
 * 待办任务 layer show the same cases.
 */
@RunWith(RobolectricTestRunner::class)
class TodoListHomeFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session("xianji01", "Xj@123456")

    @Test
    fun undoCountMatchesTheCasesTheServerHoldsForTheUser() {
        val main = session.openMap()
        AppRouter.routeToHomeBottomSheet(main, TodoListHomeFragment::class.java)

        // data.json: case-001 and case-003 wait for xianji01; case-002 waits for cunji01, case-004 is closed.
        fun find() = ScreensTestSupport.find(TodoListHomeFragment::class.java, main.supportFragmentManager)
        assertTrue(AppDriver.waitFor(30_000) { find()?.view != null })
        val home = find()!!
        val tabs = home.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        val badge = { tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_number).text.toString() }
        assertTrue(AppDriver.waitFor { badge() == "2" })

        // The 全部 page lists the same cases (its adapter adds a load-more row of its own).
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.waitFor { (list.adapter as GeoItemAdapter<*>?)?.dataCount == 2 })
        assertEquals("2", badge())

        // The map's 待办任务 layer marks the same cases, each with a marker and its number.
        val points = MapTools.getVectorLayer(MapManager.mapView!!, "待办任务")!!.dataSource as LocalVectorDataSource
        assertTrue(AppDriver.waitFor { points.all.size() == 4L })
    }
}
