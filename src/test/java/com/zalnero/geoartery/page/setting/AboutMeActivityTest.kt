/*
 * Goes from the personal centre to 关于我们, checks for an update and accepts it. After 立即更新 the test
 * waits up to 30 seconds for an ACTION_VIEW intent on the application, which must carry the
 * package-archive MIME type and point at a file equal byte for byte to the package the test server
 * serves.
 */
package com.zalnero.geoartery.page.setting

import android.content.Intent
import android.view.View
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * 关于我们' 检查更新: the server holds 1.0.1 for the app, newer than the installed 1.0.0, so the update
 * is offered; 立即更新 downloads the server's package and hands it to the system installer.
 */
@RunWith(RobolectricTestRunner::class)
class AboutMeActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val main = session.openMap()
        AppRouter.routeToUserCenter(main)
        AppDriver.awaitStarted(PersonalCenterActivity::class.java)!!
        (AppDriver.viewWithText("关于我们")!!.parent as View).performClick()
        val about = AppDriver.awaitStarted(AboutMeActivity::class.java)!!

        // performClick works on hidden views as well, so visibility is asserted before the tap.
        val check = about.findViewById<View>(R.id.tvUpCheck)
        assertEquals(View.VISIBLE, check.visibility)
        check.performClick()
        ScreensTestSupport.waitFor("the update dialog") { AppDriver.viewWithText("检测到新版本") }
        ScreensTestSupport.tap("立即更新")
        // The intent is read from the application's shadow; nextStartedActivity hands out each
        // started intent once, and only an ACTION_VIEW one ends the wait.
        val install = ScreensTestSupport.waitFor("the installer", 30_000) {
            shadowOf(AppDriver.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
        }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded file is compared byte for byte with the package in the server's files.
        assertArrayEquals(File("stubs/server/server/business/app-1.0.1.apk").readBytes(), File(install.data!!.path!!).readBytes())
    }
}
