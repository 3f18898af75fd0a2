/*
 * A Robolectric test of TinkerPlusIncrementManager.install against a MockWebServer that accepts
 * every report. A jbsdiff patch is built from the running APK to that APK with extra bytes
 * appended. Installing it with patch info that matches the host's Tinker id and version code must
 * rebuild the new APK exactly. Info that names another version code must return null. The server
 * must then have received one success report and one failure report.
 */
package com.tencent.tinker.plus.internal

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.plus.IncrementPatchInfo
import com.tencent.tinker.plus.TinkerPlusManager
import io.sigpipe.jbsdiff.Diff
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TinkerPlusIncrementManagerTest {

    @Test
    fun incrementalPatchMergesOnlyWithItsHost() = runBlocking {
        val server = MockWebServer()
        // Every request, whatever its path, gets the same successful JSON answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"successful\":true}")
        }
        server.start()
        TinkerPlusManager.configure { baseUrl = server.url("/api/").toString() }
        val app = RuntimeEnvironment.getApplication()
        // The running test APK is the host. The new APK appends text to it so the patch has real
        // content, and a correct merge must reproduce newApk byte for byte.
        val hostApk = File(app.packageCodePath).readBytes()
        val newApk = hostApk + "the patched build".toByteArray()
        val patchFile = File(app.cacheDir, "increment.patch")
        patchFile.outputStream().use { Diff.diff(hostApk, newApk, it) }
        val hostTinkerId = ShareTinkerInternals.getManifestTinkerID(app)
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode

        // Matches the installed Tinker id and version code, so the merge is expected to succeed.
        val merged = TinkerPlusIncrementManager.install(app, IncrementPatchInfo(hostTinkerId, "tinker_id_inc", versionCode, 5), patchFile)
        assertArrayEquals(newApk, merged!!.readBytes())

        // Keeps the host's Tinker id but names versionCode + 1, so install is expected to refuse
        // and return null.
        val otherHost = IncrementPatchInfo(hostTinkerId, "tinker_id_other", versionCode + 1, 6)
        assertNull(TinkerPlusIncrementManager.install(app, otherHost, patchFile))

        // Waits up to 10 s for each of two requests; a set makes their order irrelevant, and a
        // timeout yields null, which fails the comparison.
        val reports = List(2) { server.takeRequest(10, TimeUnit.SECONDS)?.path }.toSet()
        assertEquals(setOf("/api/patch/report/PATCH_APPLY_SUCCESS", "/api/patch/report/PATCH_APPLY_FAILED"), reports)
        server.shutdown()
    }
}
