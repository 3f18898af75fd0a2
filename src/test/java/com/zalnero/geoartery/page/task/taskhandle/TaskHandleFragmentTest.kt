package com.zalnero.geoartery.page.task.taskhandle

import android.Manifest
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.AttributesCheck
import com.zalnero.geoartery.bean.CompareCheck
import com.zalnero.geoartery.dialog.TimeAndDateDialog
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.geoartery.page.task.helper.TaskReportHelper
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveViewModel
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import com.zalnero.media.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * 任务办理: the tree-dictionary field 地类名称 offers the dictionary's tree from the app's store,
 * takes only a last-level entry (as the field is set up) and shows the one chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the task sheet's rows are laid out at their drawn size
class TaskHandleFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session()
    private val layer = "专项核查"

    @Test
    fun aTreeDictionaryFieldTakesALastLevelEntryFromItsTree() {
        openTaskHandle()
        // 调查信息 shows the check fields (group 核查信息).
        ScreensTestSupport.waitFor("调查信息's fields") { AppDriver.viewWithText("问题类型") }
        // The field closes the 核查信息 group at the end of 基本信息.
        var rows: View? = ScreensTestSupport.waitFor("基本信息's fields") { AppDriver.viewWithText("项目名称") }
        while (rows !is RecyclerView) rows = rows!!.parent as View
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        ScreensTestSupport.tap("请选择地类名称")
        ScreensTestSupport.tap("耕地")
        assertNotNull(AppDriver.viewWithText("请选择DLMC")) // a group is not taken
        var group: View = AppDriver.viewWithText("耕地")!!
        while (group.findViewById<View>(R.id.iv_right) == null) group = group.parent as View
        group.findViewById<View>(R.id.iv_right).performClick()
        ScreensTestSupport.tap("水田")
        ScreensTestSupport.tap("确定")
        ScreensTestSupport.waitFor("the field filled") { AppDriver.viewWithText("水田") }
    }

    @Test
    fun theShootItemOpensTheCameraWhereStorageWriteIsNotGranted() {
        val main = openTaskHandle()
        ScreensTestSupport.tap("拍照举证")
        // Android 11 and later never grant it: the manifest asks for it only up to API 29.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        ScreensTestSupport.tap("#ivPhotoViewPhoto")
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTaskTheServerRefusesStaysUnreported() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        ScreensTestSupport.waitFor("the map") { MapManager.mapView?.let { m -> MapTools.getLayer(m, layer) } }
        TaskReceiveViewModel().receiveTask(main, mutableListOf("zx-task-001"), mutableListOf(), "proj-zxhc", layer)
        val task = ScreensTestSupport.waitFor("the task received") { FcsHandleHelper.getFeature("zx-task-001", layer) }
        // A task held here that the server no longer knows: it answers 任务不存在 for it.
        FcsHandleHelper.addFeature(task.geometry!!, layer, HashMap(task.attributes).apply { put("id", "zx-task-009"); put("rwbh", "ZX20240009") })
        val tag = FcsHandleHelper.getFeature("zx-task-009", layer)!!.attributes["TAG"]
        val viewModel = TaskHandleViewModel()
        viewModel.reportDataHandle(main, mutableListOf(FcsHandleHelper.getFeature("zx-task-009", layer)!!), layer, "")
        ScreensTestSupport.waitFor("the report's result", 60_000) { viewModel.reportTaskResult.value }
        assertEquals(false, viewModel.reportTaskResult.value)
        assertEquals(tag, FcsHandleHelper.getFeature("zx-task-009", layer)!!.attributes["TAG"])
    }

    @Test
    fun aDecimalGreaterThanAnotherByItsFractionPassesAGreaterThanRule() {
        session.openMap()
        val fields = ScreensTestSupport.waitFor("the layer's fields") { CurrencyConfigHelper.getProjectConfig(layer)?.fieldsData?.fields }
        // 核查结论 set up as a decimal that must be greater than 核查说明
        val i = fields.indexOfFirst { it.fieldName == "hcjl" }
        fields[i] = fields[i].copy(fieldCheck = "双精度浮点", section = null,
            check = AttributesCheck(null, listOf(CompareCheck("hcsm", "核查说明", "大于")), null, null))
        assertEquals(emptyMap<String, String>(), TaskReportHelper.checkAttributes(mapOf("hcjl" to "3.7", "hcsm" to "3.2"), layer, false))
    }

    @Test
    fun aDateFieldsPickerComesBackWhenTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TimeAndDateDialog("日期时间", null, null).show(host.get().supportFragmentManager, "selectTime")
        ShadowLooper.idleMainLooper()
        // The device is rotated while the picker shows.
        host.recreate()
        ShadowLooper.idleMainLooper()
        val restored = host.get().supportFragmentManager.findFragmentByTag("selectTime") as TimeAndDateDialog
        val picker = restored.binding!!.dateTimePicker
        // year to second, as 日期时间 asks
        assertEquals(6, (0 until picker.childCount).count { picker.getChildAt(it) is NumberPicker })
    }

    /** Receives the server's task zx-task-001 and opens its task page from the map; returns the main screen. */
    private fun openTaskHandle(): MainMapActivity {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        val map = ScreensTestSupport.waitFor("the map") {
            main.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().firstOrNull()?.takeIf { MapManager.mapView?.let { m -> MapTools.getLayer(m, layer) } != null }
        }
        TaskReceiveViewModel().receiveTask(main, mutableListOf("zx-task-001"), mutableListOf(), "proj-zxhc", layer)
        val task = ScreensTestSupport.waitFor("the task received") { FcsHandleHelper.getFeature("zx-task-001", layer) }
        ScreensTestSupport.tap("地图")
        map.openTaskHandle("zx-task-001", task.geometry!!, layer)
        return main
    }
}
