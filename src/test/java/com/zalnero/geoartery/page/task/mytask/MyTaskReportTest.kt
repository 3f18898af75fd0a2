/*
 * Holds two tests. The first receives a task, replaces its polygon through taskGeometryEditFinish,
 * writes the required fields, stores a photo and reports through MyTaskItemViewModelV2. It then
 * parses the server replacement's record as JSON to check the fields, the one photo's file name,
 * and the bounds of the new ring. The second stores a photo under the current root and rewrites
 * its media record to name a former root. getMediaUri must still resolve to the current file.
 */
package com.zalnero.geoartery.page.task.mytask

import com.blankj.utilcode.util.UriUtils
import com.google.gson.JsonParser
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapFragmentModel
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveViewModel
import com.zalnero.map.MapManager
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Take a task, redraw its polygon, fill its required fields, add a photo and report it from the
 * task list's view model; the server replacement then holds what was reported.
 */
@RunWith(RobolectricTestRunner::class)
class MyTaskReportTest {

    /**
     * session.server is the server replacement whose task records are read below.
     */
    @get:Rule
    val session = ScreensTestSupport.Session()
    private val layer = "专项核查"
    private val projId = "proj-zxhc"
    private val taskId = "zx-task-001"

    @Test
    fun aTaskWithAPhotoAndARedrawnPolygonIsReportedAndTheServerHoldsIt() {
        val main = session.openMap()
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })

        // 领取
        TaskReceiveViewModel().receiveTask(main, mutableListOf(taskId), mutableListOf(), projId, layer)
        assertTrue(AppDriver.waitFor(30_000) { FcsHandleHelper.getFeature(taskId, layer) != null })
        // Kept before the redraw, because its geometry is passed as the previous shape when the
        // drawn one replaces it.
        val received = FcsHandleHelper.getFeature(taskId, layer)!!

        // 重绘: the drawn polygon replaces the received one
        val drawn = GeometryTools.jsonToGeometry(
            """{"type":"Polygon","coordinates":[[[113.3052,23.0602],[113.3061,23.0602],[113.3061,23.0609],[113.3052,23.0609],[113.3052,23.0602]]]}"""
        )!!
        // drawn becomes the task's geometry; received.geometry is the shape being replaced.
        MainMapFragmentModel().taskGeometryEditFinish(MapManager.mapView!!, taskId, layer, drawn, received.geometry!!, true)

        // 填写必填项并保存
        val dataSource = MapTools.getVectorDataSource(MapManager.mapView!!, layer)!!
        // The attributes are read after the redraw, so saving them does not undo the new geometry.
        val attrs = FcsHandleHelper.getFeature(taskId, layer)!!.attributes
        attrs["wtlx"] = "02"
        attrs["hcjl"] = "1"
        attrs["hcsm"] = "现场核实为违规建房"
        assertTrue(FcsHelper.updateFeature(dataSource, FcsHelper.getQueryWhere("id", taskId), null, attrs))

        // 拍照举证: a photo of type 现场照片 (1) stored as the camera result is
        val photo = ScreensTestSupport.storePhoto("evidence.jpg", taskId, projId, layer)

        // 上报
        val feature = FcsHandleHelper.getFeature(taskId, layer)!!
        MyTaskItemViewModelV2().reportTask(main, layer, mutableListOf(MyTaskBean(feature, true, false, photo.path)))
        // The record is a JSON string or null; the ?. and == true keep a missing record false
        // while reporting runs, for up to 60 s.
        assertTrue(AppDriver.waitFor(60_000) { session.server.record("tasks", taskId)?.contains("已上报") == true })

        val held = JsonParser.parseString(session.server.record("tasks", taskId)).asJsonObject
        assertEquals("02", held.get("wtlx").asString)
        assertEquals("1", held.get("hcjl").asString)
        assertEquals(1, held.getAsJsonArray("zpfjList").size())
        assertEquals("evidence.jpg", held.getAsJsonArray("zpfjList")[0].asJsonObject.get("filename").asString)
        // The first ring of the polygon as the server holds it.
        val ring = held.getAsJsonObject("geometry").getAsJsonArray("coordinates")[0].asJsonArray
        // The drawn ring spans x 113.3052 to 113.3061 and y 23.0602 to 23.0609. A maximum x of
        // 113.3061 and a maximum y of 23.0609, within 1e-6, match the drawn shape.
        assertEquals(113.3061, ring.maxOf { it.asJsonArray[0].asDouble }, 1e-6)
        assertEquals(23.0609, ring.maxOf { it.asJsonArray[1].asDouble }, 1e-6)
    }

    @Test
    fun aPhotoStoredUnderAnOldRootIsFoundUnderTheCurrentOne() {
        // The photo lies in the user's folder under the current root (the host's root changes
        // between tests); its record still names the folder under a former root.
        val photo = ScreensTestSupport.storePhoto("moved.jpg", taskId, projId, layer)
        // Rebuilds the path under the current root. For example, ".../GeoArtery/a/b.jpg" becomes
        // root + "/GeoArtery/a/b.jpg"; substringAfter cuts at the first "GeoArtery".
        val current = File(DirectoryConfig.getRootDir().absolutePath + "/GeoArtery" + photo.path.substringAfter("GeoArtery"))
        // The copy happens only when the paths differ, because copyTo without overwrite throws if
        // the target exists.
        if (current != photo) photo.copyTo(current)
        // single() fails unless exactly one stored media record has this file name.
        val media = MainDbDao.syncQueryMedia(null).single { it.fileName == "moved.jpg" }
        // The record now names the same relative path under a root the host does not have.
        media.path = "file:///storage/sdcard1/GeoArtery" + photo.path.substringAfter("GeoArtery")
        // Both sides are made canonical so equal files under different path spellings compare
        // equal; a null from uri2File fails the assert.
        assertEquals(current.canonicalFile, UriUtils.uri2File(MediaDataManager.getMediaUri(media))?.canonicalFile)
    }
}
