package com.zalnero.geoartery.page.task.projectselect

import android.view.View
import android.widget.CheckBox
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 项目选择 (the map's project menu): unticking a current project takes its task and plot layers
 * off the map, and the next start keeps it so; ticking it again puts them back.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectSelectActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()
    private val layer = "专项核查"

    @Test
    fun togglingAProjectRemovesAndRestoresItsLayersOnTheMap() {
        val main = session.openMap()
        assertTrue(AppDriver.waitFor { MapManager.mapView?.let { MapTools.getLayer(it, layer) } != null })
        val onMap = { name: String -> MapTools.getLayer(MapManager.mapView!!, name) != null }
        assertTrue(onMap("${layer}_标绘点"))

        ProjectSelectActivity.startActivity(main)
        AppDriver.awaitStarted(ProjectSelectActivity::class.java)!!
        val row = ScreensTestSupport.waitFor("the project row") { AppDriver.viewWithText(layer) }.parent as View
        assertTrue(row.findViewById<CheckBox>(R.id.cBSelect).isChecked)

        row.performClick()
        assertTrue(AppDriver.waitFor { !onMap(layer) })
        assertFalse(onMap("${layer}_标绘点"))
        assertFalse(onMap("${layer}_标绘线"))
        // The choice is in the user config the app reads at its next start.
        assertTrue(AppDriver.waitFor { CurrencyConfigHelper.initUserConfig(); !CurrencyConfigHelper.getProjectConfig(layer)!!.isCurrentTask })

        ScreensTestSupport.waitFor("the unticked row") { AppDriver.viewWithText(layer) }.let { (it.parent as View).performClick() }
        assertTrue(AppDriver.waitFor { onMap(layer) && onMap("${layer}_标绘点") })
        assertTrue(CurrencyConfigHelper.getProjectConfig(layer)!!.isCurrentTask)
    }
}
