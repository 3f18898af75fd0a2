package com.zalnero.geoartery.page.personal.accountpwd

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.login.LoginActivity
import com.zalnero.geoartery.page.map.MainMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountPwdActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    /** The old, new and repeated password fields, in the order the screen lists them. */
    private fun enter(screen: AccountPwdActivity, vararg passwords: String) {
        val fields = mutableListOf<EditText>()
        fun collect(v: View) {
            if (v is EditText) fields.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(screen.findViewById(R.id.llAccountPwd))
        passwords.forEachIndexed { i, p -> fields[i].setText(p) }
        ShadowToast.reset()
        screen.findViewById<View>(R.id.btnAccountSubmit).performClick()
    }

    /** One sign-in a test class: the app keeps its storage paths in static state. */
    @Test
    fun mismatchedPasswordsAreRefusedAndAChangedPasswordSignsIn() {
        val screen = Robolectric.buildActivity(AccountPwdActivity::class.java).setup().get()
        enter(screen, ScreensTestSupport.PASSWORD, "Xc#2024new", "Xc#2024nex")
        assertEquals("两次输入的新密码不一致", ScreensTestSupport.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() })
        assertNull((screen.mViewModel as AccountPwdModel).accountPwdMode.value)

        Thread.sleep(600) // the submit button takes one tap in 500 ms
        enter(screen, ScreensTestSupport.PASSWORD, "Xc#2024new", "Xc#2024new")
        // After the change the session ends on the login screen, where the new password signs in.
        assertEquals(LoginActivity::class.java.name, ScreensTestSupport.nextScreen(screen).component?.className)
        val afterLogin = ScreensTestSupport.signIn(session.server, ScreensTestSupport.ACCOUNT, "Xc#2024new")
        assertEquals(MainMapActivity::class.java.name, afterLogin.component?.className)
    }
}
