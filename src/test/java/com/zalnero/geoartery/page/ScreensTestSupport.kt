package com.zalnero.geoartery.page

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.dialog.MainMapMenuFragment
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.login.LoginActivity
import com.zalnero.geoartery.page.map.MainMapActivity
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MediaType
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.business.BusinessServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * What the screen tests share: the business server replacement on loopback, and a session opened
 * through the app's own sign-in screen against it.
 */
object ScreensTestSupport {

    const val ACCOUNT = "zhenji01"
    const val PASSWORD = "Zj@123456"

    /**
     * The business server replacement for one test, stopped after it. With an [account] (the
     * default) the test starts signed in on it, and [next] is the screen the login opened.
     */
    class Session(private val account: String? = ACCOUNT, private val password: String = PASSWORD) : ExternalResource() {
        lateinit var server: BusinessServer
        lateinit var next: Intent

        override fun before() {
            server = BusinessServer.start(0, Paths.get("stubs/server/server/business/data.json"), Files.createTempDirectory("store"))
            if (account != null) next = signIn(server, account, password)
        }

        override fun after() = server.stop()

        /** The main map the login opened. */
        fun openMap(): MainMapActivity = Robolectric.buildActivity(MainMapActivity::class.java, next).setup().get()
    }

    /** Runs the app (main looper and clock) until [probe] gives a value. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, probe: () -> T?): T {
        var value: T? = null
        AppDriver.waitFor(timeoutMs) { value = probe(); value != null }
        return value ?: throw AssertionError("timed out waiting for $what")
    }

    /** Taps the shown view with [text], or the clickable view holding it. */
    fun tap(text: String) = AppDriver.tap(text)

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

    /** The first fragment of [type] under [fm], at any depth. */
    fun <T : Fragment> find(type: Class<T>, fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager)
    }

    /** The map page of [main], once its map is up. */
    fun mapPage(main: MainMapActivity): MainMapFragment = waitFor("the map page") {
        main.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().firstOrNull()?.takeIf { MapManager.mapView != null }
    }

    /** Opens the map page's layer menu (图层) and taps its entry [id]. */
    fun mapMenu(map: MainMapFragment, id: Int) {
        AppDriver.waitFor(3_000) { false } // the menu takes no second tap within a second
        tap("图层")
        waitFor("the layer menu") {
            map.childFragmentManager.fragments.filterIsInstance<MainMapMenuFragment>().firstOrNull { it.view != null }
        }.requireView().findViewById<View>(id).performClick()
    }

    /** A single tap on the map at [pos], as the engine reports one. */
    fun tapMap(pos: MapPos) = MapManager.mapView!!.mapEventListenerManager.onMapClicked(object : MapClickInfo(0, false) {
        override fun getClickType() = ClickType.CLICK_TYPE_SINGLE
        override fun getClickPos() = pos
    })

    /**
     * A camera photo [name] of [geoId] in [layer] of [projId], stored as the in-app camera stores
     * it: the JPEG in the user's photo folder and its MediaBean of photo type [typeId] ([typeName]).
     */
    fun storePhoto(name: String, geoId: String, projId: String, layer: String, typeId: Int = 1, typeName: String = "2", sourceType: Int = 1): File {
        val photo = File(DirectoryConfig.getInstance().getFilePhotoPath(), name)
        photo.parentFile!!.mkdirs()
        photo.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        MainDbDao.syncInsertMedia(
            MediaBean(
                null, UserManager.getUserAccount(), geoId, "", 0L, "", Uri.fromFile(photo).toString(), photo.name,
                MediaType.MEDIA_PHOTO.type.toString(), "90", "0", "0", "113.3055", "23.0605", "2024-05-08 10:00:00",
                null, "0", typeId, typeName, null, "false", null, UserManager.getUserName(), null, 1, projId, layer,
                null, null, null, null, null, null, 0, null, null, null, null, null, "", null, null, null, sourceType, null
            )
        )
        return photo
    }
}
