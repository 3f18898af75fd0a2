/*
 * Drives the export flow from start to finish under Robolectric. It receives a task from the
 * session's server into the 专项核查 layer, writes its required attributes, stores a photo and calls
 * exportTask. After the success text shows, it unpacks the one .lxjgb file with the password from
 * IMMS().b(). It then checks that info.json names the task, that the photo is not empty, and that
 * the feature's TAG is TAG_YDC. Each step waits on the one before, since later lines dereference
 * the map view and the feature with !!.
 */
package com.zalnero.geoartery.page.task.mytask

import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveViewModel
import com.zalnero.geoartery.util.IMMS
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import net.lingala.zip4j.core.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * 导出 of a handled task: an offline package (.lxjgb) locked with the task-package password holds
 * the task's attributes and photo, and the task is tagged 已导出.
 */
@RunWith(RobolectricTestRunner::class)
class MyTaskExportTest {

    /**
     * A fresh folder for each test, removed afterwards, so unpacked entries from one run never
     * meet the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val session = ScreensTestSupport.Session()
    private val layer = "专项核查"
    private val projId = "proj-zxhc"
    private val taskId = "zx-task-001"

    @Test
    fun anExportedTaskIsPackedWithItsPhotoAndTaggedExported() {
        val main = session.openMap()
        // Later lines read MapManager.mapView with !!, so the test waits until the map has set it.
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })
        TaskReceiveViewModel().receiveTask(main, mutableListOf(taskId), mutableListOf(), projId, layer)
        // Receiving finishes asynchronously; waiting up to 30 s for the feature keeps the !! below
        // from failing early.
        assertTrue(AppDriver.waitFor(30_000) { FcsHandleHelper.getFeature(taskId, layer) != null })

        // 填写必填项并拍照举证 (as in the report flow)
        val attrs = FcsHandleHelper.getFeature(taskId, layer)!!.attributes
        attrs["wtlx"] = "02"
        attrs["hcjl"] = "1"
        attrs["hcsm"] = "现场核实为违规建房"
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layer)!!
        // Writes the edited map back to the feature selected by id; a false result fails the test
        // here rather than at export.
        assertTrue(FcsHelper.updateFeature(dataSource, FcsHelper.getQueryWhere("id", taskId), null, attrs))
        val photo = ScreensTestSupport.storePhoto("evidence.jpg", taskId, projId, layer)

        val feature = FcsHandleHelper.getFeature(taskId, layer)!!
        // The feature is fetched again after the update, so the bean carries the written
        // attributes.
        MyTaskItemViewModelV2().exportTask(main, layer, mutableListOf(MyTaskBean(feature, true, false, photo.path)))
        ScreensTestSupport.waitFor("the export result", 60_000) { AppDriver.visibleTexts().firstOrNull { it.contains("任务离线包导出成功") } }

        // single() fails unless the offline folder holds exactly one .lxjgb file.
        val pack = File(DirectoryConfig.getInstance().geoOfflinePath).listFiles { f -> f.name.endsWith(".lxjgb") }!!.single()
        val out = tmp.newFolder("unpacked")
        // The charset is set before extraction so Chinese entry names decode as UTF-8, and
        // encryption is asserted before the password is given.
        ZipFile(pack).apply { setFileNameCharset("UTF-8"); assertTrue(isEncrypted); setPassword(IMMS().b()) }.extractAll(out.path)
        // walk() flattens any folders inside the package, so the checks below do not depend on its
        // layout.
        val files = out.walk().filter { it.isFile }.toList()
        assertTrue(files.single { it.name == "info.json" }.readText().contains(taskId))
        assertTrue(files.single { it.name == "evidence.jpg" }.length() > 0)
        assertEquals(TaskTag.TAG_YDC.value, FcsHandleHelper.getFeature(taskId, layer)!!.attributes["TAG"])
    }
}
