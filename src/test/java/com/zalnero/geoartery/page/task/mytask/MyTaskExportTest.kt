package com.zalnero.geoartery.page.task.mytask

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveViewModel
import com.zalnero.geoartery.util.IMMS
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import net.lingala.zip4j.core.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * 导出 of a handled task: an offline package (.lxjgb) locked with the task-package password holds
 * the task's attributes and photo, and the task is tagged 已导出.
 */
@RunWith(RobolectricTestRunner::class)
class MyTaskExportTest {

    @get:Rule
    val tmp = TemporaryFolder()
    private val server by lazy { ScreensTestSupport.startServer(tmp.newFolder("server")) }
    private val layer = "专项核查"
    private val projId = "proj-zxhc"
    private val taskId = "zx-task-001"

    @After
    fun stop() = server.stop()

    @Test
    fun anExportedTaskIsPackedWithItsPhotoAndTaggedExported() {
        val main = Robolectric.buildActivity(MainMapActivity::class.java, ScreensTestSupport.signIn(server)).setup().get()
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })
        TaskReceiveViewModel().receiveTask(main, mutableListOf(taskId), mutableListOf(), projId, layer)
        assertTrue(AppDriver.waitFor(30_000) { FcsHandleHelper.getFeature(taskId, layer) != null })

        // 填写必填项并拍照举证 (as in the report flow)
        val attrs = FcsHandleHelper.getFeature(taskId, layer)!!.attributes
        attrs["wtlx"] = "02"
        attrs["hcjl"] = "1"
        attrs["hcsm"] = "现场核实为违规建房"
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layer)!!
        assertTrue(FcsHelper.updateFeature(dataSource, FcsHelper.getQueryWhere("id", taskId), null, attrs))
        val photo = File(DirectoryConfig.getInstance().getFilePhotoPath(), "evidence.jpg")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        MainDbDao.syncInsertMedia(
            MediaBean(
                null, UserManager.getUserAccount(), taskId, "", 0L, "", Uri.fromFile(photo).toString(), photo.name,
                "1", "90", "0", "0", "113.3055", "23.0605", "2024-05-08 10:00:00",
                null, "0", 1, "2", null, "false", null, UserManager.getUserName(), null, 1, projId, layer,
                null, null, null, null, null, null, 0, null, null, null, null, null, "", null, null, null, 1, null
            )
        )

        val feature = FcsHandleHelper.getFeature(taskId, layer)!!
        MyTaskItemViewModelV2().exportTask(main, layer, mutableListOf(MyTaskBean(feature, true, false, photo.path)))
        ScreensTestSupport.waitFor("the export result", 60_000) { AppDriver.visibleTexts().firstOrNull { it.contains("任务离线包导出成功") } }

        val pack = File(DirectoryConfig.getInstance().geoOfflinePath).listFiles { f -> f.name.endsWith(".lxjgb") }!!.single()
        val out = tmp.newFolder("unpacked")
        ZipFile(pack).apply { setFileNameCharset("UTF-8"); assertTrue(isEncrypted); setPassword(IMMS().b()) }.extractAll(out.path)
        val files = out.walk().filter { it.isFile }.toList()
        assertTrue(files.single { it.name == "info.json" }.readText().contains(taskId))
        assertTrue(files.single { it.name == "evidence.jpg" }.length() > 0)
        assertEquals(TaskTag.TAG_YDC.value, FcsHandleHelper.getFeature(taskId, layer)!!.attributes["TAG"])
    }
}
