package com.zalnero.geoartery.page.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.PowerManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonParser
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.media.PhotoFragment
import com.zalnero.geoartery.page.task.tzz.TzzTbDetailFragment
import com.zalnero.map.tool.GeometryTools
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.settings.MultiMediaSetting
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * 巡田 from the map: the town user starts a patrol at the current level, records a problem plot on a
 * farmland parcel with its type and a photo, and ends the patrol, which uploads it with the plot.
 */
@RunWith(RobolectricTestRunner::class)
class XunTianPatrolTest {

    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val session = ScreensTestSupport.Session()

    /** Room refuses the main thread, as the app's own callers know. */
    private fun <T : Any> room(query: Observable<T>): T = query.subscribeOn(Schedulers.io()).blockingFirst()

    @Test
    fun aPatrolStartedOnTheMapRecordsAProblemPlotAndIsUploadedWithIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        val main = session.openMap()
        val map = ScreensTestSupport.mapPage(main)
        val start = map.requireView().findViewById<TextView>(R.id.btn_xc)
        ScreensTestSupport.waitFor("开始巡田") { start.takeIf { it.text == "开始巡田" } }

        // 巡田 at the current position; the patrol is taken on the server and kept in Room.
        start.performClick()
        ScreensTestSupport.tap("当前位置巡田")
        val api = DataProvider.getXunChaApi()
        val task = ScreensTestSupport.waitFor("the patrol taken", 60_000) {
            runCatching { room(api.queryTask(TaskState.Undo, null)).single() }.getOrNull()
        }
        val taken = JsonParser.parseString(session.server.record("patrols", task.taskId)).asJsonObject
        assertEquals("2", taken.get("rwstate").asString)
        assertEquals("zhenji01", taken.get("_owner").asString)

        // Each location fix while the patrol records is a point of the map's own trace and, after the
        // first (which starts the patrol's line), one point of the patrol.
        ScreensTestSupport.waitFor("the patrol's sheet") { AppDriver.viewWithText("结束巡田") }
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val now = System.currentTimeMillis()
        val fixes = listOf(113.3046, 113.3050, 113.3054)
        for ((i, lon) in fixes.withIndex()) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 23.0585; longitude = lon; time = now + i * 5_000L; elapsedRealtimeNanos = i * 5_000_000_000L
            })
        }
        val points = { DaoManager.getInstance().daoSession.trackPointBeanDao.loadAll()
            .partition { it.locusId == task.taskId }.toList().map { side -> side.map { it.longitude }.sorted() } }
        ScreensTestSupport.waitFor("the patrol's points") { points().takeIf { it[0].size == 2 } }
        AppDriver.waitFor(2_000) { false }
        assertEquals(listOf(fixes.drop(1), fixes), points())

        // The parcel picked and outlined on the map opens the plot sheet (as the draw confirm does).
        val outline = GeometryTools.geometryToJson(GeometryTools.jsonToGeometry(
            """{"type":"Polygon","coordinates":[[[113.304,23.058],[113.3052,23.058],[113.3052,23.0589],[113.304,23.0589],[113.304,23.058]]]}""")!!)
        val layer = CurrencyConfigHelper.getXcLayerName()
        map.onRequestBottomSheet(bundleOf("clazz" to TzzTbDetailFragment::class.java.name, "layerName" to layer,
            "taskId" to task.taskId, "dkId" to "gd-0001", "geometry" to outline))
        val sheet = ScreensTestSupport.waitFor("the plot sheet") {
            main.supportFragmentManager.fragments.filterIsInstance<TzzTbDetailFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        sheet.requireView().findViewById<View>(R.id.tv_wtll).performClick()
        ScreensTestSupport.tap("违规建房")
        sheet.requireView().findViewById<EditText>(R.id.et_wtms).setText("耕地上新建砖房")
        // A shot under 100 KB, which the app's compressor copies without recompressing.
        val photoFile = tmp.newFile("IMG_0001.jpg").apply {
            outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        val shot = ImageAndVideoBean(
            AddressInfoBean(Uri.fromFile(photoFile), "23.0585", "113.3046", "45", "0", "0", TimeUtils.getNowString(),
                "zhenji01", "", "45", "4.0", "12", "3", "2", "10", ""), "camera", "1", "举证照片", 8, photoFile.name, "举证照片"
        )
        val photo = ScreensTestSupport.waitFor("the photo part") { sheet.childFragmentManager.fragments.filterIsInstance<PhotoFragment>().firstOrNull() }
        @Suppress("DEPRECATION")
        photo.onActivityResult(236, Activity.RESULT_OK, Intent()
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 0)
            .putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT_IMAGE, arrayListOf(shot)))
        ScreensTestSupport.waitFor("the photo counted") { AppDriver.viewWithText("可拍照数量：1/4") }
        sheet.requireView().findViewById<View>(R.id.btn_finish).performClick()
        // The plot is kept in Room with its photo (the list's thumbnail is its first MediaBean).
        val tb = ScreensTestSupport.waitFor("the plot stored") { room(api.queryTaskTbList(task.taskId)).singleOrNull() }
        assertEquals("02", tb.wtlx)
        assertEquals("gd-0001", tb.gdtbid)
        assertEquals(true, tb.thumbFile?.endsWith(".jpg"))

        // Back on the patrol's sheet, 结束巡田 uploads the patrol with its plot and photo.
        sheet.requireView().findViewById<View>(R.id.btn_back).performClick()
        ScreensTestSupport.tap("结束巡田")
        ScreensTestSupport.tap("确定")
        ScreensTestSupport.waitFor("the upload answered", 60_000) { AppDriver.viewWithText("本次巡田结束") }
        val done = JsonParser.parseString(session.server.record("patrols", task.taskId)).asJsonObject
        assertEquals("3", done.get("rwstate").asString)
        // The upload carries the patrol's own points, once each.
        assertEquals(fixes.drop(1), JsonParser.parseString(done.get("points").asString).asJsonArray.map { it.asJsonObject.get("longitude").asDouble }.sorted())
        val plot = JsonParser.parseString(session.server.record("patrolTbs", tb.tid)).asJsonObject
        assertEquals("02", plot.get("wtlx").asString)
        assertEquals(task.taskId, plot.get("rcxcrwid").asString)
        assertEquals(1, plot.getAsJsonArray("imagesList").size())
        assertEquals("Uploaded", plot.get("state").asString)
        assertEquals("Uploaded", room(api.queryTbDetail(tb.tbbh)).state)
        assertEquals("Finish", room(api.queryTask(task.taskId)).state)
    }
}
