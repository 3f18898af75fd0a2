/*
 * Checks successful sign-in end to end. The first test logs in by hand: it saves the server
 * address on the configuration screen, reads the captcha key from LoginActivity's private field,
 * and asks the server for that key's code. It then waits for the main map and checks the stored
 * account, token, project configuration, map layers and project selection list. The second test
 * signs in twice through ScreensTestSupport.signIn. Between the two logins it uploads a new avatar
 * through the app's own API, then checks that the stored reload flag goes from false to true.
 */
package com.zalnero.geoartery.page.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppManager
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.task.projectselect.ProjectSelectActivity
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A known user signs in against the business server replacement (its address set in the login
 * configuration screen); the login flow stores the session, loads the server's configuration and
 * the user's projects, the main map opens with their layers and the project selection lists them.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val session = ScreensTestSupport.Session(account = null)

    @Test
    fun knownUserReachesTheMainMapWithTheProjectLayers() {
        PermissionManager.isPrivacyPass = true
        val config = Robolectric.buildActivity(LoginConfigActivity::class.java).setup().get()
        config.findViewById<EditText>(R.id.et_login_config_ip).setText(session.server.baseUrl())
        config.findViewById<View>(R.id.tv_yes).performClick()
        val login = AppDriver.awaitStarted(LoginActivity::class.java)!!
        // Reflection on the private field, which stays null until the screen has fetched its
        // captcha key.
        val captcha = LoginActivity::class.java.getDeclaredField("captchaCode").apply { isAccessible = true }
        assertTrue(AppDriver.waitFor { captcha.get(login) != null })

        login.findViewById<EditText>(R.id.etLoginAccount).setText("zhenji01")
        login.findViewById<EditText>(R.id.etLoginPassword).setText("Zj@123456")
        // The cast to a non-null result holds only because the assertion above waited for the
        // field to be filled.
        login.findViewById<EditText>(R.id.et_code)
            .setText(session.server.captchaCode((captcha.get(login) as CaptchaKeyResult).captchaKey))
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.findViewById<View>(R.id.btLogin).performClick()

        // At 60 seconds, this wait is far longer than the others, because it covers the whole
        // login flow up to the map; a null result fails through the !!.
        val main = AppDriver.awaitStarted(MainMapActivity::class.java, 60_000)!!
        assertEquals("zhenji01", UserManager.getUserAccount())
        assertTrue(UserManager.getUserToken().isNotEmpty())
        assertNotNull(AppManager.getProjectConfig())
        // The map view is set after the activity starts, so the layers are read only once
        // MapManager holds one.
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })
        // The user's current projects (from the forms the login flow downloaded) are on the map
        // beside the app's own layers.
        val layers = MapTools.getLayerList(MapManager.mapView!!).map { it.name }
        // The check uses containsAll rather than equality, so other layers may also be present; on
        // failure, the assertion message prints the full layer list.
        assertTrue(layers.toString(), layers.containsAll(listOf("日常巡查", "专项核查", "责任区", "耕地地块")))

        // Started with the main activity as context; the list fills asynchronously, so visible
        // texts are polled for up to 5 seconds.
        ProjectSelectActivity.startActivity(main)
        val projects = AppDriver.awaitStarted(ProjectSelectActivity::class.java)!!
        assertTrue(AppDriver.waitFor(5_000) {
            AppDriver.visibleTexts(projects).containsAll(listOf("日常巡查", "专项核查"))
        })
    }

    @Test
    fun anAvatarChangedSinceTheLastLoginIsMarkedForDownload() {
        ScreensTestSupport.signIn(session.server)
        // After a first sign-in, the stored login info does not ask for the avatar to be reloaded.
        assertFalse(UserManager.getLoginInfo()!!.userExtensionInfo!!.isReloadAvatar)

        // The avatar is changed (on another device) between two logins.
        val avatar = File("stubs/server/server/business/photo.png")
        // The part is named Avatar and reads a file whose path is resolved against the test's
        // working directory.
        val part = MultipartBody.Part.createFormData("Avatar", avatar.name, avatar.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        // blockingFirst makes the upload finish before the second login, and it is authorised with
        // the first session's token.
        RxHttp.getInstance().getApi(ApiService::class.java).setPhoto(part, UserManager.getUserToken()).blockingFirst()

        ScreensTestSupport.signIn(session.server)
        // Only the login after the upload sets the flag, so the flag tracks a change between
        // logins rather than the mere presence of an avatar.
        assertTrue(UserManager.getLoginInfo()!!.userExtensionInfo!!.isReloadAvatar)
    }
}
