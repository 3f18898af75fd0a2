/*
 * Stand-in for the app's business server (the "tzzapi" web API behind Config.BASE_API_URL), which
 * can't be had. A small working replacement on loopback: JDK HttpServer, Gson, one data file of its
 * own (data.json beside this class unless another is named). It answers the endpoints that the app's
 * jobs call (ApiService, TzzApi, the file GETs, the message-push websocket and the hot-patch
 * manager's api/patch/...), in the app's Result envelope, with the bean shapes the app parses.
 * Written from the app's callers only.
 *
 * usage: java -cp ... server.business.BusinessServer <port> [data.json] [store dir]
 * The app is pointed at http://127.0.0.1:<port>/tzzapp/ (any path prefix before "tzzapi/" works).
 */
package server.business;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class BusinessServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler answers one path; what it returns goes into the envelope's result. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A business error: answered in the envelope with these codes and message. */
    static final class Fail extends RuntimeException {
        final String stateCode;
        final String businessCode;

        Fail(String message) {
            this("500", "1", message);
        }

        Fail(String stateCode, String businessCode, String message) {
            super(message);
            this.stateCode = stateCode;
            this.businessCode = businessCode;
        }
    }

    /** A body sent as it is (files, images, the ArcGIS answers). */
    static final class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    final Store store;
    final PushSocket push;
    final TzzApi tzz;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    public BusinessServer(int port, Path dataFile, Path storeDir) throws IOException {
        store = new Store(dataFile, storeDir);
        push = new PushSocket(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "business-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
        new UserApi(this).register();
        new ConfigApi(this).register();
        tzz = new TzzApi(this);
        tzz.register();
        new TaskApi(this).register();
        new FileApi(this).register();
        new PatchApi(this).register();
    }

    public static BusinessServer start(int port, Path dataFile, Path storeDir) throws IOException {
        BusinessServer server = new BusinessServer(port, dataFile, storeDir);
        server.http.start();
        server.push.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: BusinessServer <port> [data.json] [store dir]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/server/business/data.json");
        Path storeDir = args.length > 2 ? Paths.get(args[2]) : Files.createTempDirectory("business-store");
        BusinessServer server = start(port, data, storeDir);
        System.out.println("business server on " + server.baseUrl() + " (data " + data + ", store " + storeDir
                + ", push ws://127.0.0.1:" + server.push.port() + "/)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app (LoginConfigActivity or the stored BASE_API_URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/tzzapp/";
    }

    /** The text of the captcha image last issued under this key (what a person reads off it). */
    public String captchaCode(String captchaKey) {
        synchronized (store) {
            return store.captchas.get(captchaKey);
        }
    }

    /** The SMS code last "sent" to this phone number or account (the server also prints it). */
    public String smsCode(String phoneOrAccount) {
        synchronized (store) {
            return store.smsCodes.get(phoneOrAccount);
        }
    }

    /** What the server now holds in one of its lists (tasks, cases ...) under that id, as JSON; null when absent. */
    public String record(String list, String id) {
        synchronized (store) {
            JsonObject o = store.find(list, "id", id);
            return o == null ? null : GSON.toJson(o);
        }
    }

    /** The bodies of the patch manager's reports of that type (DOWNLOAD_FAILED ...) as JSON, oldest first. */
    public List<String> patchReports(String reportType) {
        synchronized (store) {
            return store.where("patchReports", r -> reportType.equals(Store.str(r, "reportType"))).stream()
                    .map(r -> GSON.toJson(r.get("report"))).collect(Collectors.toList());
        }
    }

    public void stop() {
        push.stop();
        http.stop(0);
    }

    void route(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    void publicRoute(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            String[] segments = raw.startsWith("/") ? raw.substring(1).split("/") : raw.split("/");
            // the app's base URL may carry a context path (…/tzzapp/): the route is the longest tail
            Route route = null;
            String prefix = "";
            String path = "";
            for (int i = 0; i < segments.length && route == null; i++) {
                path = String.join("/", java.util.Arrays.copyOfRange(segments, i, segments.length));
                route = routes.get(path);
                if (route != null) {
                    prefix = String.join("/", java.util.Arrays.copyOfRange(segments, 0, i));
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/"
                    + (prefix.isEmpty() ? "" : prefix + "/");
            if (route == null) {
                send(ex, 404, envelope("404", "1", "接口不存在：" + raw, JsonNull.INSTANCE), base);
                return;
            }
            Req req = new Req(ex);
            Object result;
            synchronized (store) {
                if (route.needsToken) {
                    String token = req.token();
                    JsonObject user = token == null ? null : store.userByToken(token);
                    if (user == null) {
                        JsonObject body = new JsonObject();
                        body.addProperty("stateCode", "400");
                        body.addProperty("message", "Token 无效或已过期，请重新登录");
                        send(ex, 400, body, base);
                        return;
                    }
                    req.user = user;
                    req.account = user.get("UserLoginName").getAsString();
                }
                result = route.handler.handle(req);
            }
            if (result instanceof Raw) {
                Raw r = (Raw) result;
                ex.getResponseHeaders().set("Content-Type", r.contentType);
                ex.sendResponseHeaders(200, r.bytes.length == 0 ? -1 : r.bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(r.bytes);
                }
            } else {
                send(ex, 200, envelope("200", "0", "", GSON.toJsonTree(result)), base);
            }
        } catch (Fail f) {
            send(ex, 200, envelope(f.stateCode, f.businessCode, f.getMessage(), JsonNull.INSTANCE), null);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope("500", "1", "服务器错误：" + e, JsonNull.INSTANCE), null);
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(String stateCode, String businessCode, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("stateCode", stateCode);
        o.addProperty("businessCode", businessCode);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }

    /** Writes JSON; "{server}" in the data's URLs becomes the base URL the app used. */
    private static void send(HttpExchange ex, int code, JsonElement body, String base) throws IOException {
        String text = GSON.toJson(body);
        if (base != null) {
            text = text.replace("{server}", base);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One request: its query, body (JSON, form or multipart) and the signed-in user. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> query;
        final byte[] body;
        JsonObject user;
        String account;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.query = decodeForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String token() {
            String t = ex.getRequestHeaders().getFirst("Token");
            if (t == null) t = query.get("token");
            if (t == null) t = query.get("Token");
            return t == null || t.isEmpty() ? null : t;
        }

        String q(String name) {
            return query.get(name);
        }

        JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }

        JsonObject obj() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return decodeForm(new String(body, StandardCharsets.UTF_8));
        }

        /** The first file part of a multipart body (name, file name, bytes). */
        Part part() {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) throw new Fail("缺少上传文件");
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int headStart = pos + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                if (headEnd < 0) break;
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                int next = indexOf(body, delimiter, headEnd + 4);
                if (next < 0) break;
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    return new Part(name, fileName, data);
                }
                pos = next;
            }
            throw new Fail("缺少上传文件");
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
