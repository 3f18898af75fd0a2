package com.zalnero.geoartery.page.setting

import android.view.View
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 关于我们' 检查更新: with the server's latest version equal to the installed 1.0.0, no update is offered. */
@RunWith(RobolectricTestRunner::class)
class AboutMeActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun updateCheckAgainstTheSameVersionSaysItIsTheLatest() {
        val main = session.openMap()
        AppRouter.routeToUserCenter(main)
        AppDriver.awaitStarted(PersonalCenterActivity::class.java)!!
        (AppDriver.viewWithText("关于我们")!!.parent as View).performClick()
        val about = AppDriver.awaitStarted(AboutMeActivity::class.java)!!

        val check = about.findViewById<View>(R.id.tvUpCheck)
        assertEquals(View.VISIBLE, check.visibility)
        check.performClick()
        ScreensTestSupport.waitFor("the check's answer") { AppDriver.viewWithText("当前已是最新版本！") }
    }
}
