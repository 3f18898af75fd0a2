/*
 * Tests the patch service against a local MockWebServer whose dispatcher answers the query,
 * download and report paths. setUp points the manager's base URL at that server. Each test first
 * sets queryAnswer. queryTinkerPatch then asks the manager for a query, takes the service intent
 * the app started and runs its onHandleIntent directly on the test thread. One test expects a None
 * event broadcast when the answer names no patch. The other announces a patch, serves a body other
 * than the announced file, then waits for a DOWNLOAD_FAILED report and checks that neither the
 * download nor the package file is left.
 */
package com.tencent.tinker.plus.internal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.plus.TinkerPlusManager;
import com.tencent.tinker.plus.internal.TinkerEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TinkerPlusPatchServiceTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Written by the test thread and read by the dispatcher on the server's own threads, so
     * volatile makes the latest answer visible there.
     */
    private volatile String queryAnswer;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Routes by request path; every path outside the three prefixes gets a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths carry the "/api/" prefix because the base URL is built from
                // server.url("/api/").
                if (path.equals("/api/patch/query")) {
                    return new MockResponse().setBody(queryAnswer);
                } else if (path.startsWith("/api/patch/download/")) {
                    // Every download gets this body, which is not the file the query announced
                    // with its fileMd5 and fileSize.
                    return new MockResponse().setBody("not the patch that was announced");
                } else if (path.startsWith("/api/patch/report/")) {
                    return new MockResponse().setBody("{\"successful\":true}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // configure takes a Kotlin lambda, so from Java it must return Unit.INSTANCE.
        TinkerPlusManager.INSTANCE.configure(params -> {
            params.setBaseUrl(server.url("/api/").toString());
            return Unit.INSTANCE;
        });
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Starts the query as the app does, then runs the service that it started. */
    private void queryTinkerPatch() {
        // Robolectric only records the service the query starts; the next two lines fetch that
        // intent and check that it names TinkerPlusPatchService.
        assertTrue(TinkerPlusManager.INSTANCE.queryTinkerPatch(app));
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(TinkerPlusPatchService.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is run by hand on a freshly created service, so the query's work
        // happens before this method returns.
        Robolectric.buildService(TinkerPlusPatchService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void queryWithoutPatchReportsNone() {
        queryAnswer = "{\"rollback\":[]}";

        queryTinkerPatch();

        boolean none = false;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            // Scans every broadcast sent so far; the order does not matter as long as any one
            // carries the None event.
            none |= TinkerEvent.None.INSTANCE.equals(broadcast.getParcelableExtra("event"));
        }
        assertTrue(none);
    }

    @Test
    public void patchWithWrongMd5IsDeletedAndReportedAsDownloadFailed() throws Exception {
        queryAnswer = "{\"patch\":{\"pid\":\"p1\",\"fileName\":\"p1.zip\",\"tinkerId\":\"tinker_id_p1\","
            + "\"appTinkerId\":\"tinker_id_1.0.0\",\"fileSize\":10,\"fileSizeName\":\"10B\","
            + "\"fileMd5\":\"0123456789abcdef0123456789abcdef\",\"patchVersionCode\":2,\"patchVersionName\":\"1.0.2\","
            + "\"downloadUrl\":\"patch/download/p1\",\"patchMessage\":\"fix\",\"publishType\":\"patch\","
            + "\"hostVersionCode\":1,\"appVersionCode\":1},\"rollback\":[]}";

        queryTinkerPatch();

        List<String> paths = new ArrayList<>();
        String failedReport = null;
        RecordedRequest request;
        // takeRequest waits up to 10 seconds, so the loop ends at the first DOWNLOAD_FAILED report
        // or once no request arrives within that time.
        while (failedReport == null && (request = server.takeRequest(10, TimeUnit.SECONDS)) != null) {
            paths.add(request.getPath());
            if (request.getPath().equals("/api/patch/report/DOWNLOAD_FAILED")) {
                failedReport = request.getBody().readUtf8();
            }
        }
        // The recorded paths are the assertion message, so a failure shows which requests the
        // service made.
        assertTrue(paths.toString(), paths.contains("/api/patch/download/p1"));
        assertTrue(paths.toString(), failedReport != null && failedReport.contains("\"tinkerId\":\"tinker_id_p1\""));
        // File names under the app's private "tinker-plus" directory are built from the tinkerId,
        // here tinker_id_p1.
        File root = app.getDir("tinker-plus", Context.MODE_PRIVATE);
        assertFalse(new File(root, "download/tmp_tinker_id_p1.download").exists());
        assertFalse(new File(root, "package/package_tinker_id_p1.zip").exists());
    }
}
