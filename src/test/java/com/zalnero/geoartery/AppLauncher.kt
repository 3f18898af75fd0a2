package com.zalnero.geoartery

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.SPUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import com.tencent.tinker.plus.TinkerPlusManager
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.map.MapView
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.login.LoginActivity
import com.zalnero.geoartery.page.task.projectselect.ProjectSelectActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import server.business.BusinessServer
import server.ntrip.NtripCaster
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.security.Permission

/**
 * The start tool (not a test: surefire's default includes leave it out). It boots the app from its
 * manifest as Android does (the Application, then the launcher activity), prints the texts the
 * screen shows and saves them and a PNG of the screen; then it follows the steps named in
 * -Dapp.flow, each through the app's own screens, and shows each screen it reaches the same way.
 * It does the host's part as Android would: brings up each activity the app starts (and returns to
 * the one below, with its result, when one finishes), runs each service the app starts, answers
 * the app's permission requests as a person allowing them, and starts a new process when the app
 * ends its own (the Application again, then the activity it asked for). The RTK part's caster is
 * the NTRIP caster replacement, started here and stored in the app's settings.
 *
 *   -Dapp.server=URL|local   the server address (default local), stored in the app's settings as its
 *                            login configuration screen stores it, and given to the hot-patch manager
 *                            as the app's next start would; "local" starts the business server
 *                            replacement in this process (its data file: -Dapp.data, default
 *                            stubs/server/server/business/data.json) and uses its address
 *   -Dapp.platform=local|HOST:PORT  how the device reaches the camera platform's address, where the
 *                            camera page's control pad posts (see PlatformNetwork): "local" (the
 *                            default) starts the platform's stand-in in this process, sends that
 *                            address through its tunnel (the device's proxy setting) and adds its
 *                            certificate to the device's trusted ones; HOST:PORT names an HTTP proxy
 *                            that takes that address instead
 *   -Dapp.flow=step,step,...  steps, in order:
 *       privacy           agree in the privacy dialog of the splash screen (leads to the login screen)
 *       config            open the server address screen from the login screen (the app opens it when
 *                         the version label is tapped eleven times) and confirm the address shown
 *       login=USER:PWD    sign in on the login screen (the captcha is read from the local server, or
 *                         given by -Dapp.captcha), then wait for the next screen (the main map)
 *       projects          open the project selection screen
 *       tap=TEXT          tap the shown view with that text or description, or #ID (an icon's id):
 *                         it or the clickable view holding it, else the switch beside it (one
 *                         across the screen first, not on a pager's page beside the shown one)
 *       type=HINT:VALUE   type VALUE into the shown field with that hint (sms:TO: the SMS code the
 *                         local server last sent to that account or phone)
 *       back              press the back key
 *       maptap=LON,LAT    touch the shown map at that position (WGS 84)
 *       fix=LON,LAT       a location fix from the device's GPS
 *       pick=FILE         answer the system picker the app opened with that file, as a gallery does
 *       shoot=FILE        the in-app camera takes that picture when its shutter is touched, the
 *                         device held upright facing east
 *       notice=TITLE      tap the app's notification with that title
 *       offline           the device loses its network
 *       wait=MS           let the app run for MS milliseconds
 *   -Dapp.out=DIR            where each screen's PNG and texts go (default target/screens)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    private val out = File(System.getProperty("app.out") ?: "target/screens")
    private var shot = 0
    private var server: BusinessServer? = null
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private val current: Activity? get() = stack.lastOrNull()?.get()
    private var outside: Intent? = null
    private var asked: Any? = null
    private var toasts = 0
    @Volatile private var exited = false
    /** The device's accelerometer and magnetometer, and what they read when it is held upright facing east. */
    private val sensors = mapOf(
        ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER) to floatArrayOf(0f, 9.81f, 0f),
        ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD) to floatArrayOf(-20f, -40f, 0f)
    )

    @Test
    fun launch() {
        val app = AppDriver.app
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // a screen of that size (e.g. w360dp-h1400dp), so that a long form shows whole
        System.getProperty("app.qualifiers")?.let(RuntimeEnvironment::setQualifiers)
        // the camera platform's address, as the device's network reaches it (before the app's first HTTPS client)
        val platform = PlatformNetwork(System.getProperty("app.platform")?.takeIf { it != "local" }).start()
        val url = (System.getProperty("app.server") ?: "local").let { if (it == "local") startServer() else it }
        Config.refreshBaseUrl(url)
        TinkerPlusManager.configure {
            baseUrl = "${url}api/"
            userId = UserManager.getUserAccount()
        }
        // the RTK part's NTRIP caster: the replacement on this machine, stored where the app reads its caster
        val caster = NtripCaster(0, File("stubs/server/server/ntrip/sample.rtcm3"), File(NtripCaster.DEFAULT_ACCOUNTS), 0)
        val (mount, account) = caster.accounts.entries.first().let { it.key to it.value.first().split(':') }
        mapOf("cors_host" to "127.0.0.1", "cors_port" to "${caster.port}", "cors_mount" to mount, "cors_username" to account[0],
            "cors_password" to account[1], "ep_tcp_host" to "127.0.0.1", "ep_tcp_port" to "${caster.tcpPort}").forEach(SPUtils.getInstance()::put)
        AppDriver.hostServices = true
        // the app ends its process with System.exit: the start goes on as Android would (see relaunch)
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exited = true
                throw SecurityException("the app ended its process")
            }
        })
        // what the device's log would show of a crash (the app's crash reporters take the exception over)
        val crashes = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            println("(the app crashed on ${thread.name}: ${e.stackTraceToString()})")
            crashes?.uncaughtException(thread, e)
        }
        // the device's motion sensors (Robolectric's device has none), read for the compass
        sensors.forEach { shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it.key) }
        // the device's media player plays what it is given (the RTK service loops a silent sound), here a long sound
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(Int.MAX_VALUE, 0) }
        open(launch)
        settle(1500)
        show()
        try {
            // a piece that names no step continues the one before (the latitude of fix=LON,LAT)
            System.getProperty("app.flow").orEmpty().split(',').fold(mutableListOf<String>()) { steps, piece ->
                if (steps.isEmpty() || piece.trim().substringBefore('=') in STEPS) steps.add(piece.trim()) else steps[steps.size - 1] += ",$piece"
                steps
            }.filter { it.isNotEmpty() }.forEach {
                runCatching { step(it) }.onFailure { e -> if (!exited) throw e }
                if (exited) relaunch()
            }
        } finally {
            System.setSecurityManager(null)
            server?.stop()
            caster.close()
            platform.close()
        }
    }

    /**
     * The host's part when the app ends its process (its relaunch and its crash handler call
     * System.exit): its activities and services end with it, and Android starts a new process for
     * the activity the app asked for, creating the manifest's Application in it before that
     * activity. Stored settings and files stay.
     */
    private fun relaunch() {
        exited = false
        println("(the app ended its process; a new one starts)")
        stack.reversed().forEach { runCatching { if (it !in stopped) it.pause().stop(); it.destroy() } }
        stack.clear()
        stopped.clear()
        AppDriver.endServices()
        val old = AppDriver.app
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        RuntimeEnvironment.application = instrumentation.newApplication(old.classLoader, old.applicationInfo.className, old.baseContext)
        instrumentation.callApplicationOnCreate(AppDriver.app)
        settle(1500)
        show()
    }

    private companion object {
        val STEPS = setOf("privacy", "config", "login", "projects", "tap", "type", "back", "maptap", "fix", "pick", "shoot", "notice", "offline", "wait")
    }

    private fun step(step: String) {
        val name = step.substringBefore('=')
        val arg = step.substringAfter('=', "")
        println("== $step")
        when (name) {
            "privacy" -> AppDriver.tap("同意")
            "config" -> {
                val login = current as? LoginActivity ?: error("the server address is set from the login screen")
                repeat(11) { login.findViewById<View>(R.id.tvLoginAppVersion).performClick() }
                settle()
                show()
                current!!.findViewById<View>(R.id.tv_yes).performClick()
            }
            "login" -> {
                val login = current as? LoginActivity ?: error("sign-in starts on the login screen")
                AppDriver.waitFor(10_000) { captchaKey(login) != null }
                // none offline: the login screen asks for no captcha then
                val code = System.getProperty("app.captcha") ?: captchaKey(login)?.let { server?.captchaCode(it) }
                login.findViewById<EditText>(R.id.etLoginAccount).setText(arg.substringBefore(':'))
                login.findViewById<EditText>(R.id.etLoginPassword).setText(arg.substringAfter(':'))
                login.findViewById<EditText>(R.id.et_code).setText(code)
                login.findViewById<android.widget.CheckBox>(R.id.cb_privacy).isChecked = true
                login.findViewById<View>(R.id.btLogin).performClick()
                settle(60_000)
            }
            "projects" -> ProjectSelectActivity.startActivity(current ?: AppDriver.app)
            "tap" -> AppDriver.tap(arg)
            "type" -> (AppDriver.editTextWithHint(arg.substringBefore(':')) ?: error("no field \"${arg.substringBefore(':')}\""))
                .setText(arg.substringAfter(':').let { if (it.startsWith("sms:")) server?.smsCode(it.substring(4)) else it })
            "back" -> AppDriver.rootViews().last().let { root ->
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            }
            "maptap" -> {
                val map = AppDriver.shownView { it is MapView } as MapView? ?: error("no map on screen")
                val at = arg.split(',').map { it.toDouble() }
                val pos = map.mapToScreen(map.fromWgs84(MapPos(at[0], at[1])))
                AppDriver.touch(map, pos.x, pos.y)
            }
            "fix" -> {
                val at = arg.split(',').map { it.toDouble() }
                shadowOf(AppDriver.app.getSystemService(LocationManager::class.java)).simulateLocation(
                    Location(LocationManager.GPS_PROVIDER).apply {
                        longitude = at[0]
                        latitude = at[1]
                        accuracy = 3f
                        time = System.currentTimeMillis()
                        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    })
            }
            "pick" -> {
                val picker = outside ?: error("the app opened no picker")
                outside = null
                shadowOf(current!!).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg).absoluteFile)))
            }
            "shoot" -> {
                // the camera's part: Robolectric's camera can't bind the preview CameraView asks for, so the
                // shot the camera engine would deliver on the shutter's touch is handed to the view's listeners
                val camera = AppDriver.shownView { it is CameraView } as CameraView? ?: error("no camera on screen")
                AppDriver.shownView { it.id == com.zalnero.media.R.id.btnClickOrLong }?.let { AppDriver.touch(it, 1f, 1f) }
                sensors.forEach { (sensor, values) ->
                    shadowOf(AppDriver.app.getSystemService(SensorManager::class.java))
                        .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
                }
                val picture = BitmapFactory.decodeFile(arg) ?: error("no picture in $arg")
                val bytes = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
                val shot = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                    .apply { size = Size(picture.width, picture.height); data = bytes; format = PictureFormat.JPEG; facing = Facing.BACK }
                val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
                callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java).apply { isAccessible = true }
                    .invoke(callbacks, shot)
            }
            "notice" -> (shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java)).allNotifications
                .lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == arg }
                ?: error("no notification \"$arg\"")).contentIntent.send()
            "offline" -> {
                shadowOf(AppDriver.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
                @Suppress("DEPRECATION")
                AppDriver.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            }
            "wait" -> AppDriver.waitFor(arg.toLong()) { false }
            else -> error("unknown step $step")
        }
        settle()
        show()
    }

    /**
     * Lets the app run for up to [ms] (less once it starts an activity), then does the host's part:
     * brings up what it started, closes what it finished and answers its permission requests.
     */
    private fun settle(ms: Long = 2000) {
        val shadow = shadowOf(AppDriver.app)
        AppDriver.waitFor(ms) { shadow.peekNextStartedActivity() != null }
        do {
            var changed = false
            generateSequence { shadow.nextStartedActivity }.forEach { open(it); changed = true }
            stack.filter { it.get().isFinishing }.forEach { close(it); changed = true }
            val activity = current
            val request = activity?.let { shadowOf(it).lastRequestedPermission }
            if (request != null && request !== asked) {
                asked = request
                println("(allowed: ${request.requestedPermissions.joinToString()})")
                shadowOf(AppDriver.app).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                changed = true
            }
            if (changed) AppDriver.waitFor(1000) { false }
        } while (changed)
    }

    /** Brings up the activity [intent] names, as Android would; one outside the app is kept for [step] pick. */
    private fun open(intent: Intent) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        val info = AppDriver.app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != AppDriver.app.packageName) {
            outside = intent
            println("(opened outside the app: $intent)")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        val same = stack.lastOrNull { it.get().javaClass.name == info.name && !it.get().isFinishing }
        if (same != null && intent.flags and (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.dropWhile { it !== same }.drop(1).forEach { it.get().finish() }
            cover()
            stack.remove(same)
            stack.add(same)
            same.newIntent(intent)
            uncover()
            return
        }
        cover()
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup())
    }

    /** Ends the finished activity [controller]; the one below gets its result and comes back. */
    private fun close(controller: ActivityController<out Activity>) {
        val below = stack.getOrNull(stack.indexOf(controller) - 1)
        val top = controller === stack.last()
        if (controller !in stopped) controller.pause().stop()
        controller.destroy()
        stack.remove(controller)
        stopped.remove(controller)
        val result = shadowOf(controller.get())
        if (below != null) runCatching { shadowOf(below.get()).receiveResult(controller.get().intent, result.resultCode, result.resultIntent) }
        if (top) uncover()
    }

    /** Stops the top activity under a new one; its window goes out of sight, as the window manager hides it. */
    private fun cover() {
        stack.lastOrNull()?.takeIf { it !in stopped && !it.get().isFinishing }?.let {
            it.pause().stop()
            it.get().window.decorView.visibility = View.INVISIBLE
            stopped.add(it)
        }
    }

    private fun uncover() {
        stack.lastOrNull()?.takeIf { it in stopped }?.let {
            stopped.remove(it)
            it.get().window.decorView.visibility = View.VISIBLE
            it.restart().resume()
        }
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
