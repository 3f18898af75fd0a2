/*
 * Stand-in for the business server's message-push websocket (GetAppSocketAddress hands out its
 * address; the app connects with ?token=). A small RFC 6455 server on loopback: it delivers the
 * messages the server produces for a user (a case reaching them, and those the data file queues),
 * answers pings, and records and acknowledges the app's online reports.
 */
package server.business;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class PushSocket {

    private final Store store;
    private final ServerSocket socket;
    private final Map<String, List<Connection>> connections = new ConcurrentHashMap<>();
    private volatile boolean running = true;

    PushSocket(Store store) throws IOException {
        this.store = store;
        // Binds a free port on the loopback address only, so unlike a deployed push service this
        // socket can be reached just from the same machine; port() gives the number that was
        // picked.
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        Thread t = new Thread(() -> {
            while (running) {
                try {
                    Socket s = socket.accept();
                    Thread c = new Thread(() -> serve(s), "business-push");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    if (running) e.printStackTrace();
                }
            }
        }, "business-push-accept");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        running = false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (List<Connection> list : connections.values()) for (Connection c : list) c.close();
    }

    /** Sends a message to the user now if connected, else keeps it until they connect. Store locked. */
    void send(String account, JsonObject message) {
        JsonObject kept = message.deepCopy();
        kept.addProperty("_user", account);
        List<Connection> open = connections.getOrDefault(account, List.of());
        kept.addProperty("_delivered", !open.isEmpty());
        store.list("messages").add(kept);
        String text = BusinessServer.GSON.toJson(message);
        for (Connection c : open) c.text(text);
    }

    private void serve(Socket s) {
        Connection c = null;
        try {
            s.setTcpNoDelay(true);
            InputStream in = s.getInputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n");
            String target = lines[0].split(" ")[1];
            String key = null;
            for (String line : lines) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(line.indexOf(':') + 1).trim();
            }
            String token = target.contains("?") ? BusinessServer.decodeForm(target.substring(target.indexOf('?') + 1)).get("token") : null;
            String account;
            synchronized (store) {
                JsonObject user = token == null ? null : store.userByToken(token);
                account = user == null ? null : Store.str(user, "UserLoginName");
            }
            OutputStream out = s.getOutputStream();
            if (key == null || account == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            c = new Connection(s, out);
            List<String> queued = new ArrayList<>();
            synchronized (store) {
                connections.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>()).add(c);
                for (JsonElement e : store.list("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (account.equals(Store.str(m, "_user")) && !(m.has("_delivered") && m.get("_delivered").getAsBoolean())) {
                        m.addProperty("_delivered", true);
                        queued.add(BusinessServer.GSON.toJson(Store.open(m)));
                    }
                }
            }
            for (String q : queued) c.text(q);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                // Client frames are accepted whether masked or not, and only the FIN bit and
                // opcode of the first byte are looked at; a server keeping to RFC 6455 instead
                // closes the connection on an unmasked client frame or on reserved bits it did not
                // negotiate.
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    c.frame(8, new byte[0]);
                    break;
                } else if (opcode == 9) {
                    c.frame(10, payload);
                } else if (opcode == 1 || opcode == 0) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        String reply = onText(account, message.toString(StandardCharsets.UTF_8));
                        message.reset();
                        if (reply != null) c.text(reply);
                    }
                }
            }
        } catch (Exception e) {
            // the app reconnects by itself
        } finally {
            if (c != null) {
                for (List<Connection> list : connections.values()) list.remove(c);
                c.close();
            }
        }
    }

    /** The app's reports (online heartbeats with the position): recorded and acknowledged. */
    private String onText(String account, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
        String event = Store.str(msg, "EventName"), type = Store.str(msg, "EventType");
        JsonObject content = msg.has("EventContent") && msg.get("EventContent").isJsonObject() ? msg.getAsJsonObject("EventContent") : new JsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("EventName", event);
        reply.addProperty("EventType", type);
        synchronized (store) {
            JsonObject online = content.deepCopy();
            online.addProperty("_event", event + "/" + type);
            online.addProperty("_user", account);
            online.addProperty("_time", Store.now());
            JsonObject old = store.stream("online").filter(o -> account.equals(Store.str(o, "_user"))
                    && (event + "/" + type).equals(Store.str(o, "_event"))).findFirst().orElse(null);
            if (old != null) store.list("online").remove(old);
            store.list("online").add(online);
            reply.addProperty("Success", true);
            reply.addProperty("Msg", "在线");
        }
        return BusinessServer.GSON.toJson(reply);
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = in.read();
            if (b < 0) throw new IOException("closed");
            head.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static final class Connection {
        private final Socket socket;
        private final OutputStream out;

        Connection(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        void text(String text) {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void frame(int opcode, byte[] payload) {
            try {
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xFF);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
