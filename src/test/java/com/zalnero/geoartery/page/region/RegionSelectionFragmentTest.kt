/*
 * Starts a village-level patrol as the town user and checks what the server recorded. Fine and
 * background location are granted and battery optimisation is ignored for the app before the map
 * opens, then the test taps 开始巡田, 村级巡田 and the village 西村. The patrol is found by querying the
 * app's undone tasks until exactly one exists, and the server's record for it must carry the
 * village level and the picked village's region code.
 */
package com.zalnero.geoartery.page.region

import android.Manifest
import android.content.Context
import android.os.PowerManager
import android.widget.TextView
import com.google.gson.JsonParser
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.page.ScreensTestSupport
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 村级巡田: the town user picks a village in the region picker, and the patrol is taken for it. */
@RunWith(RobolectricTestRunner::class)
class RegionSelectionFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun aVillagePatrolIsTakenForTheVillagePicked() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        val main = session.openMap()
        // The button is tapped only once its text reads 开始巡田.
        ScreensTestSupport.waitFor("开始巡田") { main.findViewById<TextView?>(R.id.btn_xc)?.takeIf { it.text == "开始巡田" } }.performClick()

        ScreensTestSupport.tap("村级巡田")
        ScreensTestSupport.tap("西村")
        val task = ScreensTestSupport.waitFor("the patrol taken", 60_000) {
            // runCatching turns the error single() throws on an empty or larger result into null,
            // so the wait keeps polling; the query runs on the io scheduler and is blocked on
            // here.
            runCatching { DataProvider.getXunChaApi().queryTask(TaskState.Undo, null).subscribeOn(Schedulers.io()).blockingFirst().single() }.getOrNull()
        }
        // The server's own record is read by the task's id, apart from what the app shows.
        val taken = JsonParser.parseString(session.server.record("patrols", task.taskId)).asJsonObject
        assertEquals(XunTianLevel.CUN.code, taken.get("xtjb").asInt)
        assertEquals("440103001002", taken.get("rwlqxzqdm").asString)
    }
}
