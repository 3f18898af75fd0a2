package com.zalnero.geoartery.page.home

import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import com.youth.banner.Banner
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.PdfViewActivity
import com.zalnero.geoartery.page.ScreensTestSupport
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page covers the map and its banner opens the bundled policy document. */
@RunWith(RobolectricTestRunner::class)
class HomeV2FragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun bannerTapShowsThePolicyDocument() {
        val main = session.openMap()
        val home = ScreensTestSupport.waitFor("the home page") { main.supportFragmentManager.fragments.firstOrNull { it is HomeV2Fragment }?.view }
        assertEquals(PixelFormat.OPAQUE, home.background?.opacity)

        // The banner's item view, as the banner library binds it (its click listener calls the app's).
        fun item(v: View): View? = when {
            v.isShown && v.getTag(com.youth.banner.R.id.banner_data_key) != null -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { item(v.getChildAt(it)) }
            else -> null
        }
        val banner = ScreensTestSupport.waitFor("the home banner") { main.findViewById<Banner<*, *>?>(R.id.banner) }
        ScreensTestSupport.waitFor("the banner's picture") { item(banner) }.performClick()

        val started = ScreensTestSupport.nextScreen(main)
        assertEquals(PdfViewActivity::class.java.name, started.component?.className)
        val pdf = Robolectric.buildActivity(PdfViewActivity::class.java, started).setup().get()
        assertTrue(AppDriver.visibleTexts(pdf).contains("政策文件"))

        // The document the page shows and offers for download is the bundled asset, byte for byte.
        // (Its pages are not drawn here: Android's PdfRenderer can't open a file under Robolectric.)
        val copy = ScreensTestSupport.waitFor("the document's copy") { pdf.pdfFile }
        val asset = pdf.assets.open("政策文件.pdf").use { it.readBytes() }
        assertArrayEquals(asset, copy.readBytes())
    }
}
