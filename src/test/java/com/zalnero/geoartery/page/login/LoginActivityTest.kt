/*
 * Drives the login screen through its refusals. Before each test, the test server's base URL is
 * saved on the login configuration screen, and the test waits for LoginActivity to start and to
 * fetch its captcha key. The tests then fill and submit the form, or open the reset-password
 * dialog. The private captcha field is read by reflection so the server can be asked for the
 * matching code. Results are judged by the latest toast, by whether the main map starts, and by
 * whether the server's code for the key is left unchanged.
 */
package com.zalnero.geoartery.page.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The login screen's refusals, against the business server replacement (its address set in the
 * app's login configuration screen): nothing here signs in, so the tests share no session.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session(account = null)
    private lateinit var login: LoginActivity

    @Before
    fun openLogin() {
        // Set before any screen is built, so every screen below is opened with this flag already
        // true.
        PermissionManager.isPrivacyPass = true
        val config = Robolectric.buildActivity(LoginConfigActivity::class.java).setup().get()
        config.findViewById<EditText>(R.id.et_login_config_ip).setText(session.server.baseUrl())
        config.findViewById<View>(R.id.tv_yes).performClick()
        // The !! fails setup at once if LoginActivity never starts, instead of letting later view
        // lookups fail.
        login = AppDriver.awaitStarted(LoginActivity::class.java)!!
        // Every test depends on the captcha key: signIn's default code and the unchanged-captcha
        // check are both computed from it.
        assertTrue(AppDriver.waitFor { captchaKey() != null })
    }

    private fun captchaKey(): String? {
        // The field is private, so it is made accessible first; a null value means the key has not
        // arrived yet.
        val field = LoginActivity::class.java.getDeclaredField("captchaCode").apply { isAccessible = true }
        return (field.get(login) as CaptchaKeyResult?)?.captchaKey
    }

    /**
     * A Kotlin default is evaluated at each call, so the code is fetched for whatever key the
     * screen holds at that moment.
     */
    private fun signIn(account: String, password: String, code: String? = session.server.captchaCode(captchaKey())) {
        login.findViewById<EditText>(R.id.etLoginAccount).setText(account)
        login.findViewById<EditText>(R.id.etLoginPassword).setText(password)
        login.findViewById<EditText>(R.id.et_code).setText(code)
        // Ticked on every attempt, so each test varies only account, password and code.
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.findViewById<View>(R.id.btLogin).performClick()
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndStays() {
        signIn("zhenji01", "Wrong@123456")

        assertTrue(AppDriver.waitFor { AppDriver.latestToast() == "用户名或密码错误" })
        // Waits up to 3,000 ms for the main map; null means it never started.
        assertNull(AppDriver.awaitStarted(MainMapActivity::class.java, 3_000))
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyAccountIsRefusedBeforeAnyRequest() {
        val key = captchaKey()
        val code = session.server.captchaCode(key)
        signIn("", "Zj@123456", code)
        // A condition that never holds makes this a plain one-second pause, giving any request the
        // click started time to reach the server.
        AppDriver.waitFor(1_000) { false }

        assertEquals("请输入正确的账号和密码", AppDriver.latestToast())
        // A login request would have used up the captcha.
        assertEquals(code, session.server.captchaCode(key))
    }

    @Test
    fun resetPasswordTakesAPlusSignAsItsSymbol() {
        ResetPasswordDialogFragment.show(login.supportFragmentManager, "chushi01", null)
        assertTrue(AppDriver.waitFor { AppDriver.editTextWithHint("请输入新密码") != null })
        // Both fields get the same password containing a plus sign, so a mismatch between them
        // cannot be the cause of a refusal.
        AppDriver.editTextWithHint("请输入新密码")!!.setText("Cs+654321x")
        AppDriver.editTextWithHint("请再次输入新密码")!!.setText("Cs+654321x")
        AppDriver.tap("发送验证码")

        // The send-code success toast is taken as the dialog accepting the plus sign.
        assertTrue(AppDriver.waitFor { AppDriver.latestToast() == "短信发送成功" })
    }
}
