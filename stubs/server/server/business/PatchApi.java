/*
 * Stand-in for the patch server of the app's hot-patch manager (TinkerPlusApi under <base>api/):
 * the query answers the newest patch that the data's "patches" list holds for the app's TINKER_ID,
 * with the MD5s of its withdrawn ones to roll back; the download serves the patch file; the reports
 * are kept in memory for the server's life. These answers are plain JSON, outside the envelope.
 *
 * A "patches" entry: {"pid", "appTinkerId", "_file": path (absolute or beside the data file),
 * "_rollback": true when withdrawn}. The other pack fields come from the file (size, MD5 and the
 * patch_meta.properties of a patch zip) unless the entry gives them.
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static server.business.Store.first;
import static server.business.Store.str;

final class PatchApi {

    /** The report types the patch manager sends (TinkerPlusReporter). */
    private static final String[] REPORT_TYPES = {"PATCH_ACTIVE", "DOWNLOAD_SUCCESS", "DOWNLOAD_FAILED",
            "PATCH_APPLY_SUCCESS", "PATCH_APPLY_FAILED", "PATCH_ROLLBACK"};

    private final BusinessServer server;
    private final Store store;

    PatchApi(BusinessServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // the patch manager's client sends no token
        server.publicRoute("api/patch/query", r -> query(str(r.obj(), "hostTinkerId")));
        server.publicRoute("api/patch/download", r -> download(r.q("pid")));
        for (String type : REPORT_TYPES) {
            server.publicRoute("api/patch/report/" + type, r -> report(type, r.json()));
        }
    }

    private Object query(String hostTinkerId) throws Exception {
        JsonObject patch = null;
        JsonArray rollback = new JsonArray();
        for (JsonObject p : store.where("patches", p -> hostTinkerId != null && hostTinkerId.equalsIgnoreCase(str(p, "appTinkerId")))) {
            JsonObject pack = pack(p);
            if (p.has("_rollback") && p.get("_rollback").getAsBoolean()) {
                rollback.add(str(pack, "fileMd5").toLowerCase(Locale.ROOT));
            } else if (patch == null || pack.get("patchVersionCode").getAsInt() > patch.get("patchVersionCode").getAsInt()) {
                patch = pack;
            }
        }
        JsonObject o = new JsonObject();
        if (patch != null) o.add("patch", patch);
        o.add("rollback", rollback);
        return json(o);
    }

    private Object download(String pid) throws Exception {
        JsonObject p = store.find("patches", "pid", pid);
        if (p == null) throw new BusinessServer.Fail("补丁不存在：" + pid);
        return new BusinessServer.Raw(Files.readAllBytes(file(p)), "application/octet-stream");
    }

    private Object report(String type, JsonElement body) {
        JsonObject r = new JsonObject();
        r.addProperty("reportType", type);
        r.add("report", body);
        store.list("patchReports").add(r);
        JsonObject o = new JsonObject();
        o.addProperty("successful", true);
        return json(o);
    }

    /** The pack the app parses (TinkerPatchPackBean): what the file tells, then the entry's own fields. */
    private JsonObject pack(JsonObject p) throws Exception {
        Path file = file(p);
        byte[] data = Files.readAllBytes(file);
        Properties meta = new Properties();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("patch_meta.properties")) meta.load(zip);
            }
        } catch (IOException notZip) {
            // an incremental APK diff: its entry names what a zip's meta would
        }
        JsonObject o = new JsonObject();
        o.addProperty("fileName", file.getFileName().toString());
        o.addProperty("tinkerId", meta.getProperty("NEW_TINKER_ID", ""));
        o.addProperty("fileSize", (long) data.length);
        o.addProperty("fileSizeName", data.length < 1024 ? data.length + "B" : data.length < 1 << 20
                ? String.format(Locale.ROOT, "%.2fKB", data.length / 1024.0) : String.format(Locale.ROOT, "%.2fMB", data.length / 1048576.0));
        o.addProperty("fileMd5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data))));
        o.addProperty("patchVersionCode", Integer.parseInt(meta.getProperty("patchVersionCode", "0").trim()));
        o.addProperty("patchVersionName", meta.getProperty("patchVersion", ""));
        o.addProperty("downloadUrl", "patch/download?pid=" + str(p, "pid"));
        o.addProperty("patchMessage", meta.getProperty("patchMessage", ""));
        o.addProperty("publishType", "patch");
        o.addProperty("hostVersionCode", 0);
        o.addProperty("appVersionCode", 0);
        o.addProperty("forceOut", false);
        for (Map.Entry<String, JsonElement> e : Store.open(p).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private Path file(JsonObject p) {
        Path f = Path.of(first(str(p, "_file"), ""));
        return f.isAbsolute() ? f : store.dataDir.resolve(f);
    }

    private static BusinessServer.Raw json(JsonObject o) {
        return new BusinessServer.Raw(BusinessServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
