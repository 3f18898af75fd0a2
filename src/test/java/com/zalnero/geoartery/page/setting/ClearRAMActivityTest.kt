/*
 * Checks the 清理 screen's size report and clearing for its 缓存 and 媒体 rows. Each test writes an
 * 8192-byte file where that row counts, opens ClearRAMActivity, reads the row's ClearRAMBean from
 * the list adapter, confirms the clear through the screen's dialog, and waits for the file to
 * vanish. The bean read before clearing is expected to be updated in place, so its size must drop
 * to 0 afterwards.
 */
package com.zalnero.geoartery.page.setting

import android.content.DialogInterface
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.business.bean.ClearRAMBean
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClearRAMActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun reportsTheCacheSizeAndClearingEmptiesIt() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "images/tile.bin")
        cached.parentFile!!.mkdirs()
        // 8192 bytes is the floor the size check uses; the row may report more if the cache held
        // other files.
        cached.writeBytes(ByteArray(8192))

        val screen = Robolectric.buildActivity(ClearRAMActivity::class.java).setup().get()
        val cache = rows(screen).first { it.name == "缓存" }
        assertTrue("cache size ${cache.size}", cache.size >= 8192)

        confirmClear(screen)

        // true.takeIf makes the file check yield null while the file exists, which keeps waitFor
        // polling.
        ScreensTestSupport.waitFor("the cache to be cleared") { true.takeIf { !cached.exists() } }
        assertEquals(0L, cache.size)
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // the media row lies below the default screen
    fun clearingTheMediaEmptiesItsSize() {
        // External storage is reported as mounted before the media path is resolved and written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val photo = File(DirectoryConfig.getInstance().fileMediaPath, "photo.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(ByteArray(8192))

        val screen = Robolectric.buildActivity(ClearRAMActivity::class.java).setup().get()
        val media = rows(screen).first { it.name == "媒体" }
        assertTrue("media size ${media.size}", media.size >= 8192)

        // The media row is tapped before clearing, while the cache test clears without tapping a
        // row.
        ScreensTestSupport.tap("媒体")
        confirmClear(screen)

        ScreensTestSupport.waitFor("the media to be cleared") { true.takeIf { !photo.exists() } }
        assertEquals(0L, media.size)
    }

    /**
     * The adapter's data list is read directly, so a bean fetched once shows later size changes
     * the screen makes to it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(screen: ClearRAMActivity) =
        (screen.findViewById<RecyclerView>(R.id.rvClear).adapter as BaseQuickAdapter<ClearRAMBean, *>).data

    /** 立即清理, then 确定 in its prompt. */
    private fun confirmClear(screen: ClearRAMActivity) {
        screen.findViewById<View>(R.id.tvClear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
