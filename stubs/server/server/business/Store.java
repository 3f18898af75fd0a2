/*
 * Stand-in for the business server's database and file store: the data file's collections (users,
 * projects, dictionaries, forms, tasks, cases, zones, plots, news, ...) held in memory as JSON, the
 * sign-in sessions, the captcha and SMS codes it issued, and the files it was sent, kept in the store
 * directory. Callers hold the store's lock.
 */
package server.business;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import net.lingala.zip4j.core.ZipFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {

    final JsonObject db;
    final Path dataDir;
    final Path storeDir;
    /** token -> account and device; the newest token of each account, for the other-device check. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> latestToken = new HashMap<>();
    final Map<String, String> sessionDevice = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private int serial;

    Store(Path dataFile, Path storeDir) throws IOException {
        // The data file is parsed once here and no method writes db back to it, so received,
        // returned and reported tasks, queued messages and uploaded file records last only while
        // the process runs, unlike a database.
        this.db = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.dataDir = dataFile.toAbsolutePath().getParent();
        this.storeDir = storeDir;
        Files.createDirectories(storeDir.resolve("files"));
    }

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    Stream<JsonObject> stream(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list(name)) items.add(e.getAsJsonObject());
        return items.stream();
    }

    JsonObject find(String name, String key, String value) {
        return stream(name).filter(o -> value != null && value.equals(str(o, key))).findFirst().orElse(null);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return stream(name).filter(test).collect(Collectors.toList());
    }

    // ---- users and sessions ----

    JsonObject user(String account) {
        return find("users", "UserLoginName", account);
    }

    JsonObject userByToken(String token) {
        String account = sessions.get(token);
        return account == null ? null : user(account);
    }

    String openSession(String account, String device) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        sessionDevice.put(token, device == null ? "" : device);
        latestToken.put(account, token);
        return token;
    }

    /** The first user holding the role, nearest to the region: same code, else its ancestors'. */
    JsonObject userWithRole(String role, String xzqdm) {
        List<JsonObject> holders = where("users", u -> has(u.getAsJsonArray("RoleNames"), role));
        if (holders.isEmpty()) return null;
        JsonObject best = null;
        for (JsonObject u : holders) {
            String x = trim(str(u, "XZQDM"));
            if (xzqdm != null && xzqdm.startsWith(x) && (best == null || x.length() > trim(str(best, "XZQDM")).length())) {
                best = u;
            }
        }
        return best != null ? best : holders.get(0);
    }

    /** A region code without its trailing zero levels (440103001000 -> 440103001). */
    static String trim(String code) {
        if (code == null) return "";
        String c = code;
        while (c.endsWith("000") && c.length() > 3) c = c.substring(0, c.length() - 3);
        while (c.endsWith("00") && c.length() > 2 && c.length() <= 6) c = c.substring(0, c.length() - 2);
        return c;
    }

    /** Whether a region code lies inside (or is) another. */
    static boolean inRegion(String code, String region) {
        if (region == null || region.isEmpty()) return true;
        return code != null && code.startsWith(trim(region));
    }

    // ---- ids, times ----

    synchronized String serial(String prefix) {
        serial++;
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", serial);
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- files ----

    /** Stores bytes under a new attachment id and returns it. */
    String saveFile(String name, byte[] data) throws IOException {
        String fjid = uuid();
        Path dir = storeDir.resolve("files").resolve(fjid);
        Files.createDirectories(dir);
        Files.write(dir.resolve(safeName(name)), data);
        JsonObject f = new JsonObject();
        f.addProperty("fjid", fjid);
        f.addProperty("name", safeName(name));
        f.addProperty("path", dir.resolve(safeName(name)).toString());
        list("files").add(f);
        return fjid;
    }

    /** The file of an attachment id: one the server was sent, or one the data file names. */
    Path file(String fjid) {
        JsonObject f = find("files", "fjid", fjid);
        if (f == null) return null;
        Path p = Path.of(str(f, "path"));
        return p.isAbsolute() ? p : dataDir.resolve(p);
    }

    private static String safeName(String name) {
        String n = name == null ? "file" : name.replace('\\', '/');
        n = n.substring(n.lastIndexOf('/') + 1);
        return n.isEmpty() ? "file" : n;
    }

    /**
     * Unpacks an uploaded zip (Zip4j, ZipCrypto with the key from GEOARTERY_ZIP_KEY) into the store
     * and returns each item folder's info.json with the folder's files stored as attachments:
     * every returned object carries "_files" (file name -> attachment id).
     */
    List<JsonObject> unpack(BusinessServer.Part part) throws Exception {
        Path dir = storeDir.resolve("uploads").resolve(uuid());
        Files.createDirectories(dir);
        Path zip = dir.resolve(safeName(part.fileName));
        Files.write(zip, part.data);
        ZipFile zipFile = new ZipFile(zip.toFile());
        if (!zipFile.isValidZipFile()) throw new BusinessServer.Fail("上传文件不是有效的压缩包");
        if (zipFile.isEncrypted()) {
            String key = System.getenv("GEOARTERY_ZIP_KEY");
            if (key == null || key.isEmpty()) throw new BusinessServer.Fail("服务器未配置压缩包密码（GEOARTERY_ZIP_KEY）");
            zipFile.setPassword(key);
        }
        Path out = dir.resolve("content");
        try {
            zipFile.extractAll(out.toString());
        } catch (Exception e) {
            throw new BusinessServer.Fail("压缩包解压失败：" + e.getMessage());
        }
        List<Path> infos;
        try (Stream<Path> walk = Files.walk(out)) {
            infos = walk.filter(p -> p.getFileName().toString().equals("info.json")).sorted().collect(Collectors.toList());
        }
        List<JsonObject> items = new ArrayList<>();
        for (Path info : infos) {
            JsonObject item = JsonParser.parseString(Files.readString(info, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject files = new JsonObject();
            try (Stream<Path> siblings = Files.list(info.getParent())) {
                for (Path f : (Iterable<Path>) siblings::iterator) {
                    if (Files.isRegularFile(f) && !f.equals(info)) {
                        files.addProperty(f.getFileName().toString(), saveFile(f.getFileName().toString(), Files.readAllBytes(f)));
                    }
                }
            }
            item.add("_files", files);
            items.add(item);
        }
        return items;
    }

    /**
     * The media of an uploaded item as the app's WebMediaBean list: each entry of its images and
     * videos lists whose file arrived (or every file that arrived when it lists none).
     */
    JsonArray media(JsonObject item, String ywid) {
        JsonObject files = item.getAsJsonObject("_files");
        JsonArray out = new JsonArray();
        List<String> used = new ArrayList<>();
        for (String listName : new String[]{"images", "videos"}) {
            JsonArray entries = item.has(listName) && item.get(listName).isJsonArray() ? item.getAsJsonArray(listName) : new JsonArray();
            for (JsonElement e : entries) {
                JsonObject m = e.getAsJsonObject();
                String name = str(m, "fileName");
                if (name == null && str(m, "path") != null) name = safeName(str(m, "path"));
                if (name == null || !files.has(name) || "true".equals(str(m, "isDelete"))) continue;
                used.add(name);
                out.add(webMedia(files.get(name).getAsString(), name, m, ywid, "images".equals(listName) ? 1 : 2));
            }
        }
        for (String name : files.keySet()) {
            if (!used.contains(name)) out.add(webMedia(files.get(name).getAsString(), name, new JsonObject(), ywid, 1));
        }
        return out;
    }

    private JsonObject webMedia(String fjid, String name, JsonObject m, String ywid, int fjlx) {
        JsonObject w = new JsonObject();
        w.addProperty("id", fjid);
        w.addProperty("filename", name);
        w.addProperty("filefullname", name);
        int dot = name.lastIndexOf('.');
        w.addProperty("filetype", dot < 0 ? "" : name.substring(dot + 1));
        Path p = file(fjid);
        try {
            w.addProperty("filesize", p == null ? 0 : (int) Files.size(p));
        } catch (IOException e) {
            w.addProperty("filesize", 0);
        }
        w.addProperty("fjlx", fjlx);
        w.addProperty("ywid", ywid);
        w.addProperty("ywlx", 1);
        w.addProperty("isdelete", false);
        String created = first(str(m, "createTime"), str(m, "cjsj"), now());
        w.addProperty("cjsj", created);
        w.addProperty("createtime", created);
        w.addProperty("creator", first(str(m, "creator"), ""));
        w.addProperty("creatorrealname", first(str(m, "creatorRealName"), str(m, "creator"), ""));
        w.addProperty("posx", first(str(m, "lon"), str(m, "posx"), ""));
        w.addProperty("posy", first(str(m, "lat"), str(m, "posy"), ""));
        for (String k : new String[]{"fwj", "fyj", "cqj", "jyxx", "otherinfo", "lcid"}) w.addProperty(k, first(str(m, k), ""));
        w.addProperty("jylx", m.has("jylx") ? m.get("jylx").getAsInt() : 0);
        w.addProperty("pzzplx", m.has("pzzplx") && !m.get("pzzplx").isJsonNull() ? m.get("pzzplx").getAsInt()
                : m.has("mediaTypeId") ? m.get("mediaTypeId").getAsInt() : 1);
        for (String k : new String[]{"psAltitude", "psgd", "takeOffAltitude", "takeOffLat", "takeOffLon", "takeOffRelHeight"}) {
            w.addProperty(k, num(m, k));
        }
        w.addProperty("photoUrl", "tzzapi/xtjg/Attachment/getAttachmentBytes?fjid=" + fjid);
        return w;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String first(String... values) {
        for (String v : values) if (v != null) return v;
        return null;
    }

    static boolean has(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) if (!e.isJsonNull() && e.getAsString().equals(value)) return true;
        return false;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(new JsonPrimitive(v));
        return a;
    }

    /** A copy of o without the keys the server keeps for itself (they start with "_"). */
    static JsonObject open(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int size = pageSize <= 0 ? all.size() : pageSize;
        int from = Math.max(0, (Math.max(1, pageIndex) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(open(o));
        return a;
    }
}
