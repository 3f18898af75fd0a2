package com.zalnero.geoartery

import android.app.Activity
import android.widget.EditText
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.page.login.LoginActivity
import com.zalnero.geoartery.page.login.LoginConfigActivity
import com.zalnero.geoartery.page.task.projectselect.ProjectSelectActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.business.BusinessServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The start tool (not a test: surefire's default includes leave it out). It boots the app from its
 * manifest as Android does (the Application, then the launcher activity), prints the texts the
 * screen shows and saves them and a PNG of the screen; then it follows the steps named in
 * -Dapp.flow, each through the app's own screens, and shows each screen it reaches the same way.
 *
 *   -Dapp.server=URL|local   the server address, stored in the app's settings (as its login
 *                            configuration screen stores it) before the launcher activity opens;
 *                            "local" starts the business server replacement in this process
 *                            (its data file: -Dapp.data, default stubs/server/server/business/data.json)
 *                            and uses its address
 *   -Dapp.flow=step,step,...  steps, in order:
 *       privacy           agree in the privacy dialog of the splash screen (leads to the login screen)
 *       config            open the server address screen from the login screen (the app opens it when
 *                         the version label is tapped eleven times) and confirm the address shown
 *       login=USER:PWD    sign in on the login screen (the captcha is read from the local server, or
 *                         given by -Dapp.captcha), then wait for the next screen (the main map)
 *       projects          open the project selection screen
 *   -Dapp.out=DIR            where each screen's PNG and texts go (default target/screens)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    private val out = File(System.getProperty("app.out") ?: "target/screens")
    private var shot = 0
    private var server: BusinessServer? = null
    private var current: Activity? = null
    private var toasts = 0

    @Test
    fun launch() {
        val launch = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)
            ?: error("the manifest names no launcher activity")
        System.getProperty("app.server")?.let { Config.refreshBaseUrl(if (it == "local") startServer() else it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(type, launch).setup().get()
        AppDriver.waitFor(1500) { false }
        show()
        try {
            System.getProperty("app.flow").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { step(it) }
        } finally {
            server?.stop()
        }
    }

    private fun step(step: String) {
        val name = step.substringBefore('=')
        val arg = step.substringAfter('=', "")
        println("== $step")
        when (name) {
            "privacy" -> {
                AppDriver.viewWithText("同意")?.performClick() ?: error("no privacy dialog on screen")
                current = AppDriver.awaitStarted(LoginActivity::class.java)
            }
            "config" -> {
                val login = current as? LoginActivity ?: error("the server address is set from the login screen")
                val version = login.findViewById<android.view.View>(R.id.tvLoginAppVersion)
                repeat(11) { version.performClick() }
                val config = AppDriver.awaitStarted(LoginConfigActivity::class.java) ?: error("no configuration screen")
                current = config
                show()
                config.findViewById<android.view.View>(R.id.tv_yes).performClick()
                current = AppDriver.awaitStarted(LoginActivity::class.java)
            }
            "login" -> {
                val login = current as? LoginActivity ?: error("sign-in starts on the login screen")
                AppDriver.waitFor(10_000) { captchaKey(login) != null }
                val code = System.getProperty("app.captcha") ?: captchaKey(login)?.let { server?.captchaCode(it) }
                    ?: error("no captcha: start the local server (-Dapp.server=local) or pass -Dapp.captcha")
                login.findViewById<EditText>(R.id.etLoginAccount).setText(arg.substringBefore(':'))
                login.findViewById<EditText>(R.id.etLoginPassword).setText(arg.substringAfter(':'))
                login.findViewById<EditText>(R.id.et_code).setText(code)
                login.findViewById<android.widget.CheckBox>(R.id.cb_privacy).isChecked = true
                login.findViewById<android.view.View>(R.id.btLogin).performClick()
                val next = AppDriver.awaitStarted<Activity>(null, 60_000)
                if (next == null) {
                    println("stayed on the login screen: ${AppDriver.latestToast()}")
                } else {
                    current = next
                }
            }
            "projects" -> {
                ProjectSelectActivity.startActivity(current ?: AppDriver.app)
                current = AppDriver.awaitStarted(ProjectSelectActivity::class.java)
            }
            else -> error("unknown step $step")
        }
        show()
    }

    private fun startServer(): String {
        val data = Paths.get(System.getProperty("app.data") ?: "stubs/server/server/business/data.json")
        val started = BusinessServer.start(0, data, Files.createTempDirectory("business-store"))
        server = started
        println("business server replacement at ${started.baseUrl()}")
        return started.baseUrl()
    }

    private fun captchaKey(login: LoginActivity): String? {
        val field = LoginActivity::class.java.getDeclaredField("captchaCode").apply { isAccessible = true }
        return (field.get(login) as CaptchaKeyResult?)?.captchaKey
    }

    private fun show() {
        val screen = current?.javaClass?.simpleName ?: "screen"
        val lines = AppDriver.visibleTexts(current).toMutableList()
        if (ShadowToast.shownToastCount() > toasts) AppDriver.latestToast()?.let { lines.add("(toast) $it") }
        toasts = ShadowToast.shownToastCount()
        val name = "%02d-%s".format(++shot, screen)
        out.mkdirs()
        File(out, "$name.txt").writeText(lines.joinToString("\n", postfix = "\n"))
        println("---- $screen ----")
        lines.forEach { println("  $it") }
        val activity = current ?: return
        val file = File(out, "$name.png")
        AppDriver.savePng(file, activity)
        println("  saved ${file.absolutePath} (texts in $name.txt)")
    }
}
