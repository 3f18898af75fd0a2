/*
 * Starts a patrol through TzzViewModel on the io scheduler, then opens the patrol sheet from
 * MainMapFragment. It reads the sheet's tab titles and, for each state page, the task names held
 * by that page's adapter. A date picked in the search field's picker is expected to lower the
 * finished count while leaving the in-progress patrol. Fragments are looked up by simple class
 * name through nested child managers, because the sheet is hosted below the map fragment.
 */
package com.zalnero.geoartery.page.xtrw

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The patrol history sheet (日常巡查任务): its tabs list the server's patrols of the user by state,
 * and a date picked in its search field narrows them to the patrols started since that day.
 */
@RunWith(RobolectricTestRunner::class)
class XtrwFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    /**
     * Depth-first search: each fragment's class name is checked, and if it does not match, the
     * search recurses into that fragment's child manager. The result is the first match, or null.
     */
    private fun find(fm: FragmentManager, name: String): Fragment? = fm.fragments.firstNotNullOfOrNull {
        if (it.javaClass.simpleName == name) it else find(it.childFragmentManager, name)
    }

    @Test
    fun tabsListThePatrolsByStateAndADateNarrowsThem() {
        val main = session.openMap()
        // A patrol started today is in progress; data.json holds two finished ones (2024-04-01, 2024-06-03).
        val start = TzzViewModel().beginXunTian().subscribeOn(Schedulers.io()).test()
        assertTrue(AppDriver.waitFor(30_000) { start.valueCount() + start.errorCount() > 0 })
        start.assertNoErrors()
        // single() requires exactly one emitted task, and its generated name is the entry expected
        // under 进行中.
        val doing = start.values().single().taskName!!

        (find(main.supportFragmentManager, "MainMapFragment") as MainMapFragment).openXtrw()
        assertTrue(AppDriver.waitFor(30_000) { find(main.supportFragmentManager, "XtrwFragment")?.view != null })
        val sheet = find(main.supportFragmentManager, "XtrwFragment")!!
        val tabs = sheet.requireView().findViewById<TabLayout>(R.id.tabLayout)
        fun tabTitles() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // Picks the child page whose "state" argument matches and whose view exists, then maps its
        // adapter rows to task names. It is null while that page's view is not yet created.
        fun names(state: XtrwState) = sheet.childFragmentManager.fragments
            .firstOrNull { it.arguments?.getSerializable("state") == state && it.view != null }
            ?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter
            ?.let { adapter -> (adapter as GeoItemAdapter<*>).data.map { (it as TzzTaskTable).taskName } }

        assertTrue(AppDriver.waitFor { tabTitles() == listOf("进行中(1)", "已逾期(0)", "已完成(2)") })
        assertEquals(listOf(doing), names(XtrwState.Doing))
        // Finished patrols are listed newest first: 06-03 before 04-01.
        assertEquals(listOf("张镇田日常巡田2024-06-03", "张镇田日常巡田2024-04-01"), names(XtrwState.Finish))

        // 请选择日期查询: 2024-05-01 through the date picker
        sheet.requireView().findViewById<EditText>(R.id.etSearchX).performClick()
        val picker = ScreensTestSupport.waitFor("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // DatePicker months are zero-based, so (2024, 4, 1) is 2024-05-01.
        picker.updateDate(2024, 4, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // With 2024-05-01 as the lower bound only the 2024-06-03 patrol remains, so 已完成 falls from
        // 2 to 1. The patrol started today stays under 进行中.
        assertTrue(AppDriver.waitFor { tabTitles() == listOf("进行中(1)", "已逾期(0)", "已完成(1)") })
        assertEquals(listOf("张镇田日常巡田2024-06-03"), names(XtrwState.Finish))
        assertEquals(listOf(doing), names(XtrwState.Doing))
    }
}
