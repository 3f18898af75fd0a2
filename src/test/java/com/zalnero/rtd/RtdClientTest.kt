/*
 * Runs RtdClient under Robolectric against a local NtripCaster built from files under
 * stubs/server. setUp stores the caster's host, ports and login in utilcode's SPUtils. tearDown
 * resets the static RtdConst.isNeedAuth flag, stops the client and closes the caster, so that
 * neither the flag nor the caster outlives the test. The listener only collects fixes and failures
 * for the assertions.
 */
package com.zalnero.rtd

import android.Manifest
import android.app.Application
import android.location.Location
import android.os.Looper
import app.solver.SolveService
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.pridatra.rtd.RtdConst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ntrip.NtripCaster
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RtdClientTest {
    private lateinit var app: Application
    private lateinit var caster: NtripCaster
    private val fixes = mutableListOf<Location>()
    private val failures = mutableListOf<Pair<Int, String?>>()
    private val listener = object : RtdLocationListener {
        override fun onLocationChanged(location: Location) {
            fixes.add(location)
        }

        override fun onProviderFailed(errorCode: Int, reason: String?) {
            failures.add(errorCode to reason)
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // utilcode's SPUtils.getInstance works on the application given to Utils.init, so init has
        // to come first.
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        caster = NtripCaster(0, File("stubs/server/server/ntrip/sample.rtcm3"),
            File("stubs/server/server/ntrip/accounts.txt"), 0)
        val sp = SPUtils.getInstance()
        sp.put("cors_host", "127.0.0.1")
        sp.put("cors_port", caster.port.toString())
        sp.put("cors_username", "app")
        sp.put("cors_password", "local-caster-pass")
        sp.put("ep_tcp_host", "127.0.0.1")
        sp.put("ep_tcp_port", caster.tcpPort.toString())
    }

    @After
    fun tearDown() {
        RtdConst.isNeedAuth = false
        RtdClient.stop(app)
        caster.close()
    }

    /**
     * Polls in real time, idling the main looper every 50 ms until millis have passed or until()
     * holds. On timeout it returns quietly, leaving the assertions to fail.
     */
    private fun runMainLooperFor(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun reportsTheFailureWhenTheDeviceCannotBeAuthorised() {
        RtdConst.isNeedAuth = true

        RtdClient(app).start(listener)

        runMainLooperFor(10_000) { failures.isNotEmpty() }
        // the solver stand-in has no soft ID for the device
        assertEquals(4, failures.single().first)
        // After the failure, the solver must not be left running, and no fix may have been
        // reported.
        assertEquals(false, SolveService.running)
        assertEquals(emptyList<Location>(), fixes)
    }
}
