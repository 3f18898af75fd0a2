/*
 * Robolectric tests for the NTRIP client against a local NtripCaster that serves a sample RTCM
 * stream and checks accounts from a file. The caster is created with port 0, and each test reads
 * its actual port back from caster.port. The first test starts CORS from saved settings, waits for
 * the mount point and the decoded corrections, then checks the GGA sentences sent up to the
 * caster. The other two tests check the error reported for a wrong password and that the handler
 * releases each inbound buffer. tearDown stops every client it knows of and closes the caster
 * after each test.
 */
package app.net.ntrip

import android.app.Application
import android.location.Location
import app.connection.CorsConnection
import app.cors.CorsHelper
import app.gnss.GnssManager
import app.model.SocketInfo
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.pridatra.rtd.Rtd
import com.pridatra.rtd.RtdConst
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.embedded.EmbeddedChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ntrip.NtripCaster
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CorsClientTest {
    private lateinit var caster: NtripCaster
    /**
     * Clients this test creates directly; tearDown adds the one started through CorsConnection
     * before stopping them all.
     */
    private val clients = mutableListOf<NtripClient>()

    @Before
    fun setUp() {
        // Utils must be given the application before SPUtils or other utilcode helpers are used.
        Utils.init(RuntimeEnvironment.getApplication())
        Rtd.inst().setBackLoc(true)
        caster = NtripCaster(0, File("stubs/server/server/ntrip/sample.rtcm3"),
            File("stubs/server/server/ntrip/accounts.txt"), -1)
    }

    @After
    fun tearDown() {
        // The client started from the settings is reachable only through the singleton, so it is
        // collected here. The singleton is then cleared so the next test does not see it.
        CorsConnection.instance.client?.let { clients.add(it) }
        CorsConnection.instance.client = null
        for (client in clients) {
            // Stops each handler's loop flag and shuts down its event loop group before the caster
            // closes.
            client.corsHandler.running = false
            client.eventGroup.shutdownGracefully()
        }
        caster.close()
    }

    /**
     * Polls every 50 ms for at most 10 s. On timeout it throws an AssertionError that names what
     * was awaited, so the test fails instead of hanging.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    @Test
    fun connectsFromTheSettingsReceivesCorrectionsAndSendsGgaUp() {
        // Puts the caster's address, its port and an account from its accounts file into the
        // preferences that CorsHelper.startCors is then expected to connect from.
        val sp = SPUtils.getInstance()
        sp.put("cors_host", "127.0.0.1")
        sp.put("cors_port", caster.port.toString())
        sp.put("cors_username", "app")
        sp.put("cors_password", "local-caster-pass")
        sp.put("cors_mount", "RTCM32")
        CorsHelper.setCorsStarted(true)
        // Reset to 0 so the wait for 100 below can only pass once corrections have actually
        // arrived.
        RtdConst.CORS_DATA_VALID_COUNT_DOWN = 0

        CorsHelper.startCors()

        // icyOk is the handler's flag that the caster accepted the login and mount point.
        waitFor("the mount point to accept") { CorsConnection.instance.client?.corsHandler?.icyOk == true }
        // the streamed RTCM frames reach the solver stand-in, which marks the corrections valid
        waitFor("decoded corrections") { RtdConst.CORS_DATA_VALID_COUNT_DOWN == 100 }

        // an NMEA epoch ends with the next sentence 800 ms later; its GGA goes up to the caster
        val nmea = GnssManager.getInstance().nmeaListener
        // The second argument is the timestamp in ms. The GGA carries 3030.0000,N,11418.0000,E,
        // which the assertion below expects to reach the caster unchanged.
        nmea.onNmeaMessage("\$GPGGA,020000.00,3030.0000,N,11418.0000,E,1,08,0.9,20.0,M,,M,,*00\r\n", 1_000)
        nmea.onNmeaMessage("\$GPGSA,A,3,,,,,,,,,,,,,1.0,0.9,0.5*00\r\n", 2_000)
        waitFor("the GGA at the caster") { caster.ggaReceived.isNotEmpty() }
        assertTrue(caster.ggaReceived[0].startsWith("\$GPGGA,") && caster.ggaReceived[0].contains(",3030.0000,N,11418.0000,E,"))

        // an epoch without GGA sends the phone's last location (30.5, 114.25)
        GnssManager.getInstance().locationListener.onLocationChanged(Location("gps").apply { latitude = 30.5; longitude = 114.25 })
        nmea.onNmeaMessage("\$GPGSA,A,3,,,,,,,,,,,,,1.0,0.9,0.5*00\r\n", 3_000)
        waitFor("the second GGA at the caster") { caster.ggaReceived.size > 1 }
        // The location from the listener is written as ddmm.m: 30.5° is 30°30' giving 3030.0, and
        // 114.25° is 114°15' giving 11415.0.
        assertTrue(caster.ggaReceived[1].contains(",3030.0,N,11415.0,E,"))
    }

    @Test
    fun aWrongPasswordIsReportedAsSuch() {
        // Synchronized because the callback may run on the client's thread while waitFor reads the
        // list from the test thread.
        val results = java.util.Collections.synchronizedList(mutableListOf<Pair<Int, String>>())
        val info = SocketInfo().apply {
            type = 0; host = "127.0.0.1"; port = caster.port.toString()
            username = "app"; password = "wrong"; mountPoint = "RTCM32"
        }
        val client = NtripClient().also { clients.add(it) }
        client.start(info) { code, text -> results.add(code to text) }

        // 20016 is the code the client is expected to report for a refused login, with the message
        // checked below.
        waitFor("the refusal") { results.any { it.first == 20016 } }
        assertEquals("用户名或密码错误", results.first { it.first == 20016 }.second)
    }

    @Test
    fun eachReceivedBufferIsReleased() {
        // A new buffer starts with a reference count of 1.
        val buf = Unpooled.copiedBuffer("ICY 200 OK\r\n".toByteArray())
        // EmbeddedChannel runs the handler on the calling thread, so the buffer has been handled
        // when writeInbound returns.
        EmbeddedChannel(CorsHandler(Bootstrap(), SocketInfo().apply { type = 2 }, null)).writeInbound(buf)

        // A count of 0 means the handler released the buffer it was given.
        assertEquals(0, buf.refCnt())
    }
}
