package com.zalnero.geoartery.page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.business.BusinessServer
import java.io.File
import java.nio.file.Paths

/**
 * What the screen tests share: the business server replacement on loopback, and a session opened
 * through the app's own sign-in screen against it.
 */
object ScreensTestSupport {

    const val ACCOUNT = "zhenji01"
    const val PASSWORD = "Zj@123456"

    fun startServer(storeDir: File): BusinessServer =
        BusinessServer.start(0, Paths.get("stubs/server/server/business/data.json"), storeDir.toPath())

    /** Runs the app (main looper and clock) until [probe] gives a value. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, probe: () -> T?): T {
        var value: T? = null
        AppDriver.waitFor(timeoutMs) { value = probe(); value != null }
        return value ?: throw AssertionError("timed out waiting for $what")
    }

    /** Taps the shown view with [text], or the first clickable view holding it. */
    fun tap(text: String) {
        var v: View? = waitFor(text) { AppDriver.viewWithText(text) }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Points the app at [server] as its server setting does, then signs in on the login screen
     * with the captcha the server issued. Returns the intent of the screen the login opens.
     */
    fun signIn(server: BusinessServer, account: String = ACCOUNT, password: String = PASSWORD): Intent {
        PermissionManager.isPrivacyPass = true
        Config.refreshBaseUrl(server.baseUrl())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val captchaField = LoginActivity::class.java.getDeclaredField("captchaCode").apply { isAccessible = true }
        val key = waitFor("captcha") { (captchaField.get(login) as CaptchaKeyResult?)?.captchaKey }
        login.findViewById<EditText>(R.id.etLoginAccount).setText(account)
        login.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        login.findViewById<EditText>(R.id.et_code).setText(server.captchaCode(key))
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.findViewById<View>(R.id.btLogin).performClick()
        return waitFor("the screen after login", 60_000) { shadowOf(login).nextStartedActivity }
    }

    /** The next screen [activity] started, once it has started one. */
    fun nextScreen(activity: Activity): Intent =
        waitFor("a screen started by ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity }
}
