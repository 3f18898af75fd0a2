/*
 * Stand-in for the camera platform's PTZ control, which steers real cameras and so is not rebuilt:
 * the HTTPS endpoint that the camera page's control pad posts to (artemis/api/video/v1/ptzs/controlling
 * at the platform's address the app names, 203.0.113.3:9843). Written from the app's callers: TzzApi
 * posts a CameraControlParam as JSON and reads the answer as its Result ("code", "msg").
 *
 * It serves HTTPS on a free loopback port with a certificate for the platform's address, made at
 * start by the JDK's keytool, and takes the device's traffic for that address through a small HTTP
 * CONNECT tunnel on another free loopback port (a CONNECT to any other address is refused). Each
 * request is printed, one line each, and kept in received. Every answer has stateCode "200" (the
 * request was taken; the app's converter wants it of every answer); a command the pad sends (UP DOWN
 * LEFT RIGHT ZOOM_IN ZOOM_OUT; action 0 starts it, 1 stops it) for a camera id answers code "0",
 * anything else code "1" with the reason in msg.
 */
package server.camera;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class CameraPlatform {
    /** The platform's address, as the app names it. */
    public static final String HOST = "203.0.113.3";
    public static final int PORT = 9843;
    private static final Set<String> COMMANDS = Set.of("UP", "DOWN", "LEFT", "RIGHT", "ZOOM_IN", "ZOOM_OUT");

    /** Each request, as printed: "camera command action N speed N". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final X509Certificate certificate;
    private final HttpsServer https;
    private final ServerSocket tunnel;

    private CameraPlatform() throws Exception {
        // a key and a self-signed certificate for the platform's address, made by the JDK's keytool
        Path dir = Files.createTempDirectory("camera-platform");
        Path file = dir.resolve("platform.p12");
        char[] password = UUID.randomUUID().toString().toCharArray();
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "platform", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + HOST, "-ext", "san=ip:" + HOST, "-storetype", "PKCS12", "-keystore", file.toString(),
                "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool: " + output);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keys.load(in, password);
        }
        Files.delete(file);
        Files.delete(dir);
        certificate = (X509Certificate) keys.getCertificate("platform");
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(km.getKeyManagers(), null, null);

        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "camera-platform")));
        https.createContext("/artemis/api/video/v1/ptzs/controlling", this::control);
        https.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept, "camera-platform-tunnel").start();
    }

    public static CameraPlatform start() throws Exception {
        return new CameraPlatform();
    }

    /** The loopback port of the CONNECT tunnel that takes the device's traffic for HOST:PORT. */
    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    /** The certificate the platform shows for HOST. */
    public X509Certificate certificate() {
        return certificate;
    }

    public void stop() {
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        https.stop(0);
    }

    /** POST of a CameraControlParam: {cameraIndexCode, action, command, speed}. */
    private void control(HttpExchange exchange) throws IOException {
        JsonObject param = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String camera = param.has("cameraIndexCode") && !param.get("cameraIndexCode").isJsonNull() ? param.get("cameraIndexCode").getAsString() : "";
        String command = param.has("command") && !param.get("command").isJsonNull() ? param.get("command").getAsString() : "";
        int action = param.has("action") ? param.get("action").getAsInt() : -1;
        int speed = param.has("speed") ? param.get("speed").getAsInt() : 0;
        String line = camera + " " + command + " action " + action + " speed " + speed;
        received.add(line);
        System.out.println("camera platform: " + line);

        JsonObject answer = new JsonObject();
        String refused = camera.isEmpty() ? "未指定摄像头（cameraIndexCode 为空）"
                : !COMMANDS.contains(command) ? "不支持的云台命令：" + command
                : action != 0 && action != 1 ? "action 只能为 0（开始）或 1（停止）" : null;
        answer.addProperty("stateCode", "200");
        answer.addProperty("code", refused == null ? "0" : "1");
        answer.addProperty("msg", refused == null ? "success" : refused);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void accept() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                daemon(() -> connect(client), "camera-platform-tunnel").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** "CONNECT HOST:PORT HTTP/1.1" and its headers; the connection is then piped into the HTTPS server. */
    private void connect(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String[] request = line(in).split(" ");
            while (!line(in).isEmpty()) {
                // the request's headers
            }
            OutputStream out = client.getOutputStream();
            if (request.length < 2 || !request[0].equals("CONNECT") || !request[1].equals(HOST + ":" + PORT)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            daemon(() -> pipe(server, client), "camera-platform-tunnel").start();
            pipe(client, server);
        } catch (IOException e) {
            close(client);
        }
    }

    /** One line of the request, without its line end ("" at its end). */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static Thread daemon(Runnable body, String name) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        return t;
    }
}
