package com.zalnero.geoartery.page.setting

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.business.bean.ClearRAMBean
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClearRAMActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun reportsTheCacheSizeAndClearingEmptiesIt() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "images/tile.bin")
        cached.parentFile!!.mkdirs()
        cached.writeBytes(ByteArray(8192))

        val screen = Robolectric.buildActivity(ClearRAMActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = (screen.findViewById<RecyclerView>(R.id.rvClear).adapter as BaseQuickAdapter<ClearRAMBean, *>).data
        val cache = rows.first { it.name == "缓存" }
        assertTrue("cache size ${cache.size}", cache.size >= 8192)

        screen.findViewById<View>(R.id.tvClear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        ScreensTestSupport.waitFor("the cache to be cleared") { true.takeIf { !cached.exists() } }
        assertEquals(0L, cache.size)
    }
}
