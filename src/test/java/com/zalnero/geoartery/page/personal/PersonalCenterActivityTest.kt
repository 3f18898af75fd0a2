/*
 * Runs three checks in a session opened on the main map. The first drives
 * ResetPasswordDialogFragment: a mismatched confirmation must be refused before any SMS code
 * exists on the test server, then matching passwords request a code, the code completes the reset,
 * and the login flow accepts the new password. The second checks that the attribute-label helper
 * builds an intent the manifest can resolve, the third that the log-report tracking point shares
 * its code with no other BuriedPoint entry.
 */
package com.zalnero.geoartery.page.personal

import android.view.View
import com.zalnero.geoartery.AppDriver
import com.zalnero.business.page.setting.attributelabel.BaseAttributeLabelActivity
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.attributelabel.AttributeLabelActivity
import com.zalnero.geoartery.page.login.LoginActivity
import com.zalnero.geoartery.page.login.ResetPasswordDialogFragment
import com.zalnero.geoartery.page.map.MainMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The personal centre's 修改密码: a new password set with the server's SMS code signs in afterwards. */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun mismatchedPasswordsAreRefusedAndAResetPasswordSignsIn() {
        val main = session.openMap()
        AppRouter.routeToUserCenter(main)
        val screen = AppDriver.awaitStarted(PersonalCenterActivity::class.java)!!
        (AppDriver.viewWithText("修改密码")!!.parent as View).performClick()
        val dialog = ScreensTestSupport.waitFor("the reset dialog") {
            screen.supportFragmentManager.findFragmentByTag("ResetPasswordDialogFragment") as ResetPasswordDialogFragment?
        }
        // The binding is taken only once the fragment's view exists, so the fields below are
        // already inflated.
        val ui = ScreensTestSupport.waitFor("the dialog's views") { dialog.view?.let { dialog.binding } }
        val newPassword = "Xc#2024new"

        ui.etPhone.setText(ScreensTestSupport.ACCOUNT)
        ui.etPwd.setText(newPassword)
        // The confirmation differs from the new password in its last character alone.
        ui.etPwdConfirm.setText("Xc#2024nex")
        // Clearing earlier toasts makes sure the refusal read next comes from this tap.
        ShadowToast.reset()
        ui.tvSend.performClick()
        assertEquals("两次密码不一致，请重新输入", ScreensTestSupport.waitFor("the refusal") { AppDriver.latestToast() })
        // No code on the server shows the mismatch was caught before any SMS request went out.
        assertNull(session.server.smsCode(ScreensTestSupport.ACCOUNT))

        ui.etPwdConfirm.setText(newPassword)
        ui.tvSend.performClick()
        val code = ScreensTestSupport.waitFor("the SMS code") { session.server.smsCode(ScreensTestSupport.ACCOUNT) }
        ui.etSmsCode.setText(code)
        ui.btnReset.performClick()

        // After the reset only "去登录" is left, and it ends the session on the login screen.
        ScreensTestSupport.waitFor("the confirmation") { AppDriver.viewWithText("去登录") }.performClick()
        assertEquals(LoginActivity::class.java.name, ScreensTestSupport.nextScreen(screen).component?.className)
        // signIn goes through the same test server, so it only reaches the map if the reset stored
        // the new password there.
        val afterLogin = ScreensTestSupport.signIn(session.server, ScreensTestSupport.ACCOUNT, newPassword)
        assertEquals(MainMapActivity::class.java.name, afterLogin.component?.className)
    }

    @Test
    fun theAttributeLabelHelperOpensAPageTheManifestDeclares() {
        val main = session.openMap()
        BaseAttributeLabelActivity.startActivity(main, AttributeLabelActivity::class.java)
        val intent = ScreensTestSupport.nextScreen(main)
        // resolveActivity returns null for an activity the manifest does not declare; the
        // component's text serves as the failure message.
        assertNotNull(intent.component.toString(), main.packageManager.resolveActivity(intent, 0))
    }

    @Test
    fun theLogReportIsTrackedUnderACodeOfItsOwn() {
        // 日志上报 is tracked by its code alone (BehaviorCollectionHelper stores collect.code).
        val code = BuriedPoint.user_report_app_log.code
        // Filtering every entry by the code yields a one-element list only when no other entry
        // uses it.
        assertEquals(listOf(BuriedPoint.user_report_app_log), BuriedPoint.values().filter { it.code == code })
    }
}
