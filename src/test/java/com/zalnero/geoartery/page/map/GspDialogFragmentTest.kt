/*
 * Walks the board flow as a village user: open the map, wait until MainMapFragment has a map view
 * and a selected region, then open the board list from the menu. From there it creates a board and
 * deletes it again. Views are found by walking the shown view tree of every root window, and
 * sheets are found as the first attached fragment of a type. The photo is injected by calling the
 * create sheet's onActivityResult with a result built from a generated JPEG. Each effect on the
 * server is checked by reading the stored record by id from the test server.
 */
package com.zalnero.geoartery.page.map

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonParser
import com.zalnero.android.core.core.MapPos
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.dialog.GspCreateDialogFragment
import com.zalnero.geoartery.dialog.GspDialogFragment
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.todo.form.TodoFormPhotoAdapter
import com.zalnero.map.MapManager
import com.zalnero.media.bean.AddressInfoBean
import com.zalnero.media.bean.ImageAndVideoBean
import com.zalnero.media.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * 公示牌 from the map's menu: the village's boards are listed, a new one placed on the map with a
 * photo is uploaded and listed, and its creator deletes it again.
 */
@RunWith(RobolectricTestRunner::class)
class GspDialogFragmentTest {

    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    /**
     * Depth first over all root views; a view that is not shown is skipped together with its whole
     * subtree, so only on-screen views are returned.
     */
    private fun <T> views(type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) found.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        AppDriver.rootViews().forEach { walk(it) }
        return found
    }

    /**
     * Returns null until a fragment of type T is both added and has a view, so waitFor keeps
     * polling until the sheet is on screen.
     */
    private inline fun <reified T : Fragment> sheet(main: MainMapActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    @Test
    fun aBoardPlacedOnTheMapWithAPhotoIsUploadedListedAndDeleted() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        // The menu is used only after the map view exists and a region code is selected; waitFor
        // returns the fragment once takeIf passes.
        ScreensTestSupport.waitFor("the village selected") {
            main.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().firstOrNull()
                ?.takeIf { MapManager.mapView != null && it.selectXzqCode.isNotEmpty() }
        }
        AppDriver.waitFor(3_000) { false } // the map menu takes no tap within a second of the last
        ScreensTestSupport.tap("公示牌")
        val list = ScreensTestSupport.waitFor("the board list") { sheet<GspDialogFragment>(main) }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Reads the adapter's data on each call, so later waits see the list after every refresh.
        fun listed() = (rows.adapter as GspDialogFragment.GspItemAdapter).data
        // Exactly one board is listed before anything is added.
        ScreensTestSupport.waitFor("东村's board") { listed().takeIf { it.size == 1 } }

        // 新增公示牌: the form comes from the server's GspFormConfig; the point is tapped on the map.
        ScreensTestSupport.tap("新增公示牌")
        val create = ScreensTestSupport.waitFor("the new board form") { sheet<GspCreateDialogFragment>(main) }
        ScreensTestSupport.waitFor("the form") { AppDriver.viewWithText("公示牌类型") }
        // The position is given as longitude 113.32, latitude 23.08 in WGS84 and converted to map
        // coordinates before the tap.
        ScreensTestSupport.tapMap(MapManager.mapView!!.fromWgs84(MapPos(113.32, 23.08)))
        AppDriver.waitFor(2_000) { false }
        ScreensTestSupport.tap("公示牌类型")
        ScreensTestSupport.tap("基本农田保护牌")
        // 所在地 is filled with the region at the point.
        ScreensTestSupport.waitFor("所在地 filled") { views(EditText::class.java).firstOrNull { it.hint?.toString() == "查询中.." && it.text.toString() == "东村" } }
            .setText("东村路口")

        // The photo comes back from the camera as the picker's result (a camera-sized JPEG: the app
        // compresses photos of 100 KB and more).
        val form = create.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls to the last row so the photo row is laid out, since views() only finds views
        // that are shown.
        form.scrollToPosition(form.adapter!!.itemCount - 1)
        ScreensTestSupport.waitFor("the photo row") { views(RecyclerView::class.java).firstOrNull { it.adapter is TodoFormPhotoAdapter } }
            .getChildAt(0).performClick()
        val photo = File(tmp.newFolder("camera"), "IMG_0001.jpg")
        photo.outputStream().use {
            // Random pixels from a seed of 1, made opaque by OR with black, give a 400 by 400
            // image that compresses poorly even at quality 100, and the same file on every run.
            val random = java.util.Random(1)
            Bitmap.createBitmap(IntArray(400 * 400) { random.nextInt() or Color.BLACK }, 400, 400, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // The result's position strings match the tapped point, 23.08 and 113.32, and it carries
        // the file's Uri.
        val shot = ImageAndVideoBean(
            AddressInfoBean(
                Uri.fromFile(photo), "23.08", "113.32", "45", "0", "0", TimeUtils.getNowString(),
                "cunji01", "", "45", "4.0", "12", "3", "2", "10", ""
            ), "camera", "1", "公示牌照片", 1, photo.name, "公示牌照片"
        )
        // Delivered straight to the create sheet rather than through an activity, with one image
        // in the result list.
        @Suppress("DEPRECATION")
        create.onActivityResult(236, Activity.RESULT_OK, Intent()
            .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 0)
            .putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT_IMAGE, arrayListOf(shot)))
        AppDriver.waitFor(2_000) { false }

        ScreensTestSupport.tap("保存")
        ScreensTestSupport.tap("确定")
        // Waits up to 60 seconds while the save uploads and the list refreshes; the new board is
        // recognised by its 所在地 value.
        val added = ScreensTestSupport.waitFor("the uploaded board listed", 60_000) {
            listed().firstOrNull { it.szd == "东村路口" }
        }
        // The server's record for the new id is parsed to check the uploaded fields: board type,
        // region code, longitude within 1e-6, and a single image.
        val held = JsonParser.parseString(session.server.record("gsp", added.id!!)).asJsonObject
        assertEquals(2, held.get("boardtype").asInt)
        assertEquals("440103001001", held.get("cjxzqdm").asString)
        assertEquals(113.32, held.get("longitude").asDouble, 1e-6)
        assertEquals(1, held.getAsJsonArray("imageList").size())

        // Its creator deletes it from the list.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tv_szd)?.text == "所在地：东村路口" }
        row.findViewById<View>(R.id.img_delete).performClick()
        ScreensTestSupport.tap("确定")
        ScreensTestSupport.waitFor("the board removed") { listed().takeIf { l -> l.none { it.szd == "东村路口" } } }
        // record returns null once the server no longer holds the board, which proves the deletion
        // reached the server and not just the list.
        assertNull(session.server.record("gsp", added.id!!))
    }
}
