/*
 * Seeds the 专项核查 project with what the map's plot tools leave behind, then exports it from 标绘管理
 * and inspects the result. A point and a line go into the project's two plot layers through
 * FcsHelper, and a small JPEG is saved in the photo directory and registered as a MediaBean for
 * the signed-in user. After the export, the single zip in the export directory is unpacked with
 * the IMMS password, and its media file, plot class files and main.db are checked, the database by
 * reopening PlotDaoManager on the extracted copy.
 */
package com.zalnero.geoartery.page.plotmanage

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.greendao.exprot.PlotDaoManager
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import com.zalnero.geoartery.util.IMMS
import com.zalnero.map.MapManager
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import net.lingala.zip4j.core.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * 标绘管理 from the personal centre: the picked project's plot point, line and photo are exported
 * into one zip locked with the app's plot password, holding main.db, media/ and plotFcs/.
 */
@RunWith(RobolectricTestRunner::class)
class PlotManageActivityTest {

    /**
     * TemporaryFolder gives the unzip a directory removed after the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val session = ScreensTestSupport.Session()
    /**
     * The project name is also the prefix of its plot layers, as in 专项核查_标绘点, and the row text
     * picked on the plot screen.
     */
    private val layer = "专项核查"

    @Test
    fun thePickedProjectsPlotsAndPhotoAreExportedIntoTheZip() {
        val main = session.openMap()
        // The plot layers are looked up on MapManager.mapView, which is only set once the map has
        // loaded.
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })
        val points = ScreensTestSupport.waitFor("the plot point layer") { MapTools.getVectorDataSource(MapManager.mapView!!, "${layer}_标绘点") }
        val lines = ScreensTestSupport.waitFor("the plot line layer") { MapTools.getVectorDataSource(MapManager.mapView!!, "${layer}_标绘线") }

        // What the map's plot tools store: a point and a line, both made now, and a plot photo.
        val now = System.currentTimeMillis()
        // Point and line carry the task id zx-task-001 that the photo's geoId also uses; the two
        // layers name their id, task and creation-time attributes differently.
        assertTrue(FcsHelper.addFeature(points, GeometryTools.jsonToGeometry("""{"type":"Point","coordinates":[113.3055,23.0605]}""")!!,
            mapOf("GEO_PLOT_POINT_ID" to "p-1", "GEO_TASK_ID" to "zx-task-001", "GEO_CREATE_TIME" to now)))
        assertTrue(FcsHelper.addFeature(lines, GeometryTools.jsonToGeometry("""{"type":"LineString","coordinates":[[113.3052,23.0602],[113.3061,23.0609]]}""")!!,
            mapOf("PLOT_LINE_ID" to "l-1", "TASK_ID" to "zx-task-001", "CREATETIME" to now)))
        val photo = File(DirectoryConfig.getInstance().getFilePhotoPath(), "plot.jpg")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use {
            // An 8 by 8 red bitmap compressed to JPEG gives a real, non-empty file, which the
            // length check after export relies on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        MainDbDao.syncInsertMedia(MediaBean().apply {
            userId = UserManager.getUserAccount(); geoId = "zx-task-001"; path = Uri.fromFile(photo).toString()
            // projectName matches the project row picked below, and the final media table check
            // expects this file name.
            fileName = photo.name; createTime = TimeUtils.getNowString(); taskType = 1; projectName = layer
        })

        AppRouter.routeToUserCenter(main)
        AppDriver.awaitStarted(PersonalCenterActivity::class.java)!!
        (AppDriver.viewWithText("标绘管理")!!.parent as View).performClick()
        val screen = AppDriver.awaitStarted(PlotManageActivity::class.java)!!
        ScreensTestSupport.waitFor("the project row") { AppDriver.viewWithText(layer) }.performClick()
        screen.findViewById<View>(R.id.tvPlotManageExport).performClick()

        // The export reports its outcome as visible text containing 导出文件路径为, and that message must
        // not contain 失败.
        val result = ScreensTestSupport.waitFor("the export result", 60_000) { AppDriver.visibleTexts().firstOrNull { it.contains("导出文件路径为") } }
        assertFalse(result.contains("失败"))
        // single() fails if the export left no zip or more than one.
        val zip = File(DirectoryConfig.getInstance().plotExportDirPath).listFiles { f -> f.name.endsWith(".zip") }!!.single()
        val out = tmp.newFolder("unzipped")
        // With the name charset set to UTF-8, entries with Chinese names extract under those
        // names; the archive must be encrypted, and IMMS().e() is the password tried.
        ZipFile(zip).apply { setFileNameCharset("UTF-8"); assertTrue(isEncrypted); setPassword(IMMS().e()) }.extractAll(out.path)

        assertTrue(File(out, "media/plot.jpg").length() > 0)
        // The kernel stand-in keeps a class's features with the file it wrote, not in the copy that
        // comes out of the zip, so the exported classes are checked for being there.
        assertTrue(File(out, "plotFcs/${layer}_标绘点.fcs").isFile)
        assertTrue(File(out, "plotFcs/${layer}_标绘线.fcs").isFile)
        // The manager is closed first because it still has the app's own plot database open; init
        // then opens the extracted main.db with the same password.
        PlotDaoManager.getInstance().closeDataBase()
        PlotDaoManager.getInstance().init(File(out, "main.db").path, IMMS().e(), false)
        assertEquals(listOf("plot.jpg"), PlotDaoManager.getInstance().daoSession.plotMediaTableModelDao.loadAll().map { it.fileName })
    }
}
