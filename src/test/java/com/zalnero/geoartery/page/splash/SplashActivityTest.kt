/*
 * Starts the app from its launcher intent with no account signed in and checks the privacy consent
 * in SplashActivity. Consent sets PermissionManager's pass and moves on to LoginActivity; refusing
 * and then leaving ends the splash; recreating the activity before consent must leave exactly one
 * PrivacyPermissionDialogFragment; and the application's start must have opened the dictionary
 * database without its key in preferences.
 */
package com.zalnero.geoartery.page.splash

import androidx.fragment.app.DialogFragment
import com.zalnero.base.http.RxHttp
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppTinkerApplication
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.greendao.dic.DicDaoManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session(account = null)

    private fun launch(): SplashActivity {
        // Going through the launcher intent also checks that the manifest makes SplashActivity the
        // entry point.
        val intent = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstStartAsksForPrivacyConsentThenOpensLogin() {
        assertTrue(AppDriver.app is AppTinkerApplication)
        // The delegate's start resolved the server address: nothing stored yet, so Config's.
        assertEquals(Config.BASE_API_URL, RxHttp.serverUrl)
        // The login screen asks the server for a captcha at once, so the app is pointed at the
        // replacement first, through its own server setting.
        Config.refreshBaseUrl(session.server.baseUrl())
        val splash = launch()
        // The dialog is found by its fragment tag and must be showing before its buttons are used.
        val dialog = splash.supportFragmentManager.findFragmentByTag("PrivacyPermission") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        assertNotNull(AppDriver.viewWithText("同意"))

        AppDriver.viewWithText("同意")!!.performClick()

        assertTrue(PermissionManager.isPrivacyPass)
        assertNotNull(AppDriver.awaitStarted(LoginActivity::class.java, 10_000))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingTwiceClosesTheApp() {
        val splash = launch()
        AppDriver.viewWithText("不同意")!!.performClick()
        // A condition that is never true makes waitFor run the full 500 ms, letting the refusal's
        // follow-up prompt appear.
        AppDriver.waitFor(500) { false }
        AppDriver.viewWithText("退出App")!!.performClick()
        AppDriver.waitFor(500) { false }

        assertFalse(PermissionManager.isPrivacyPass)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aRotationBeforeConsentKeepsOnePrivacyDialog() {
        val intent = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
        // recreate() destroys and rebuilds the activity as a rotation does; the fragment manager
        // restores the dialog, so any dialog added again would raise the count above one.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, splash.supportFragmentManager.fragments.count { it is PrivacyPermissionDialogFragment })
    }

    @Test
    fun theStartOpensTheDictionaryWithoutKeepingItsKeyInPreferences() {
        assertTrue(AppManager.dbPassword.isNotEmpty())
        assertNotNull(DicDaoManager.getInstance().daoSession.dicMainTableBeanDao.loadAll())
        // KEY_DICDB_PWD must hold no stored value even though the dictionary opened above.
        assertEquals("", SPUtils.getInstance().getString("KEY_DICDB_PWD"))
    }
}
